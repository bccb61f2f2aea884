#!/usr/bin/env bash
# Starts the local backend: a fresh PostgreSQL 15 cluster on 127.0.0.1:$PGPORT (55432), parse-server
# with the cloud code and storage stand-in on 127.0.0.1:$PORT (1337), then loads seed/seed.json.
# Every start begins with empty data. Logs and data: $BACKEND_RUN_DIR (/tmp/talvevex-backend).
# Stop with stop.sh.
set -euo pipefail
DIR=$(cd "$(dirname "$0")" && pwd)
export BACKEND_RUN_DIR=${BACKEND_RUN_DIR:-/tmp/talvevex-backend}
export PGPORT=${PGPORT:-55432} PORT=${PORT:-1337} MASTER_KEY=${MASTER_KEY:-talvevex-local-master}
RUN=$BACKEND_RUN_DIR
PGBIN=/usr/lib/postgresql/15/bin

"$DIR/stop.sh" >/dev/null 2>&1 || true
if [ ! -x "$PGBIN/initdb" ]; then
  apt-get install -y postgresql-15 || { apt-get update && apt-get install -y postgresql-15; }
fi
if [ ! -f "$DIR/node_modules/.package-lock.json" ] || [ "$DIR/package-lock.json" -nt "$DIR/node_modules/.package-lock.json" ]; then
  (cd "$DIR" && npm ci --no-audit --no-fund)
fi

as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
rm -rf "$RUN"
mkdir -p "$RUN/pg" "$RUN/data"
chmod 755 "$RUN"; chmod 700 "$RUN/pg"
[ "$(id -u)" = 0 ] && chown postgres "$RUN/pg"
as_pg "$PGBIN/initdb" -D "$RUN/pg" -U postgres -A trust -N >"$RUN/initdb.log"
as_pg "$PGBIN/pg_ctl" -D "$RUN/pg" -l "$RUN/pg/postgres.log" -w \
  -o "-p $PGPORT -c listen_addresses=127.0.0.1 -k $RUN/pg" start >/dev/null
as_pg "$PGBIN/createdb" -h 127.0.0.1 -p "$PGPORT" -U postgres talvevex

cd "$DIR"
DATA_DIR="$RUN/data" DATABASE_URI="postgres://postgres@127.0.0.1:$PGPORT/talvevex" \
  nohup node index.js >"$RUN/server.log" 2>&1 &
echo $! >"$RUN/server.pid"
for i in $(seq 1 120); do
  grep -q "backend ready" "$RUN/server.log" && break
  kill -0 "$(cat "$RUN/server.pid")" 2>/dev/null || { cat "$RUN/server.log"; exit 1; }
  sleep 0.5
done
curl -sf -o /dev/null "http://127.0.0.1:$PORT/parse/health" || { cat "$RUN/server.log"; echo "backend did not answer"; exit 1; }
PARSE_URL="http://127.0.0.1:$PORT/parse" node seed/seed.js
echo "backend up: http://127.0.0.1:$PORT/parse/ (storage http://127.0.0.1:$PORT/), PostgreSQL 127.0.0.1:$PGPORT"
echo "logs: $RUN/server.log, $RUN/pg/postgres.log"
