// Loads seed.json (the data the app's jobs need on a fresh backend) into the running local backend
// through its REST API with the master key. Run by start.sh once the server answers.
const fs = require('fs');
const path = require('path');

const url = process.env.PARSE_URL || 'http://127.0.0.1:1337/parse';
const headers = { 'X-Parse-Application-Id': 'YOUR_PARSE_APP_ID',
  'X-Parse-Master-Key': process.env.MASTER_KEY || 'talvevex-local-master' };
const users = {};
const files = {};

async function call(method, route, body, type) {
  const res = await fetch(url + route, { method, body: type ? body : JSON.stringify(body),
    headers: Object.assign({ 'Content-Type': type || 'application/json' }, headers) });
  const json = await res.json();
  if (!res.ok) throw new Error(method + ' ' + route + ': ' + JSON.stringify(json));
  return json;
}

async function upload(name) {
  if (!files[name]) files[name] = await call('POST', '/files/' + name, fs.readFileSync(path.join(__dirname, name)), 'image/png');
  return files[name];
}

async function resolve(value) {
  if (Array.isArray(value)) return Promise.all(value.map(resolve));
  if (!value || typeof value !== 'object') return value;
  if (value.file) return Object.assign({ __type: 'File' }, await upload(value.file));
  if (value.fileUrl) return (await upload(value.fileUrl)).url;
  if (value.user) return { __type: 'Pointer', className: '_User', objectId: users[value.user] };
  const out = {};
  for (const key of Object.keys(value)) out[key] = await resolve(value[key]);
  return out;
}

async function main() {
  const seed = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8'));
  for (const className of Object.keys(seed).filter((k) => !k.startsWith('_comment'))) {
    const route = className === '_User' ? '/users' : '/classes/' + className;
    for (const row of seed[className]) {
      const saved = await call('POST', route, await resolve(row));
      if (className === '_User') users[row.username] = saved.objectId;
    }
    console.log('seeded ' + seed[className].length + ' ' + className);
  }
}

main().catch((e) => { console.error(e.message); process.exit(1); });
