#!/usr/bin/env bash
# Stops the local backend that start.sh started (parse-server by its pid file, then PostgreSQL).
RUN=${BACKEND_RUN_DIR:-/tmp/talvevex-backend}
if [ -f "$RUN/server.pid" ]; then
  kill "$(cat "$RUN/server.pid")" 2>/dev/null
  rm -f "$RUN/server.pid"
fi
if [ -f "$RUN/pg/postmaster.pid" ]; then
  if [ "$(id -u)" = 0 ]; then runuser -u postgres -- /usr/lib/postgresql/15/bin/pg_ctl -D "$RUN/pg" -m fast -w stop
  else /usr/lib/postgresql/15/bin/pg_ctl -D "$RUN/pg" -m fast -w stop; fi
fi
exit 0
