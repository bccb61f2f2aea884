// Local backend for the app (stand-in for its hosted servers): parse-server mounted at /parse on
// PostgreSQL, files on disk, the cloud code in cloud/main.js, and on the same express app a small
// cloud-storage replacement for the video upload the app makes (GoogleVideoManager / VideoAPI):
//   POST /upload/storage/v1/b/:bucket/o?uploadType=media&name=N  (Authorization: Bearer <token>)
//     stores the body bytes, answers {mediaLink}
//   GET  /download/storage/v1/b/:bucket/o/:name  (the mediaLink, same Bearer token) returns them
//   GET  /verify_email?token=T  the link that cloud confirmEmail records in a Mail row
// A token is valid when a CloudToken row (issued by cloud getCloudTokenNew) holds it unexpired.
// Settings (environment): PORT (1337), DATABASE_URI, MASTER_KEY, DATA_DIR (files and storage).
const path = require('path');
const fs = require('fs');

const port = Number(process.env.PORT || 1337);
const base = 'http://127.0.0.1:' + port;
const dataDir = path.resolve(process.env.DATA_DIR || path.join(__dirname, 'data'));
const storageDir = path.join(dataDir, 'storage');
fs.mkdirSync(storageDir, { recursive: true });
process.chdir(dataDir); // before parse-server loads: its logs and the files adapter use ./logs, ./files
const express = require('express');
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');

const masterOnly = { find: {}, get: {}, count: {}, create: {}, update: {}, delete: {}, addField: {} };

// Mail (may hold verification links) and CloudToken are read and written by the server only.
// The other fields are ones the app queries with whereNotEqualTo before any row sets them: on
// PostgreSQL a $ne on a column that does not exist yet matches no row. (parse-server's `schema`
// option is not used: it takes addField away from every class, and the app adds fields.)
// monthlyMedals and trendCount start at 0: PostgreSQL sorts a missing value first in a descending
// order, where the app expects it last (leaders, trending).
async function prepareSchema() {
  const defs = [['Mail', masterOnly, {}], ['CloudToken', masterOnly, {}], ['_User', null, { banned: 'Boolean', monthlyMedals: ['Number', { defaultValue: 0 }] }],
    ['Feed', null, { banned: 'Boolean', trendCount: ['Number', { defaultValue: 0 }] }], ['Stamp', null, { status: 'String' }], ['SportCard', null, { status: 'String' }]];
  const existing = await Parse.Schema.all();
  for (const [name, clp, fields] of defs) {
    const found = existing.find((s) => s.className === name);
    const schema = new Parse.Schema(name);
    for (const field of Object.keys(fields)) {
      if (!found || !found.fields[field]) schema.addField(field, ...[].concat(fields[field]));
    }
    if (clp) schema.setCLP(clp);
    await (found ? schema.update() : schema.save());
  }
}

async function main() {
  const server = new ParseServer({
    databaseURI: process.env.DATABASE_URI || 'postgres://postgres@127.0.0.1:55432/talvevex',
    appId: 'YOUR_PARSE_APP_ID',
    clientKey: 'YOUR_PARSE_CLIENT_KEY',
    masterKey: process.env.MASTER_KEY || 'talvevex-local-master',
    serverURL: base + '/parse',
    cloud: path.join(__dirname, 'cloud', 'main.js'),
    filesAdapter: new FSFilesAdapter(),
    allowClientClassCreation: true,
    enforcePrivateUsers: false,
    // The app finds and reads users by email (ParseUserManager.logIn, findEmail, Mapper): email is
    // not protected. parse-server adds its default (email) unless protectedFieldsOwnerExempt is false.
    protectedFields: { _User: { '*': [] } },
    protectedFieldsOwnerExempt: false,
    fileUpload: { enableForPublic: true, enableForAnonymousUser: true, enableForAuthenticatedUser: true },
  });
  await server.start();

  const app = express();
  app.use('/parse', server.app);

  async function tokenValid(req) {
    const m = /^Bearer (.+)$/.exec(req.get('Authorization') || '');
    if (!m) return false;
    const row = await new Parse.Query('CloudToken').equalTo('token', m[1])
      .greaterThan('expiresAt', new Date()).first({ useMasterKey: true });
    return !!row;
  }

  function objectPath(bucket, name) {
    const ok = (s) => typeof s === 'string' && /^[\w.-]+$/.test(s) && !s.startsWith('.');
    return ok(bucket) && ok(name) ? path.join(storageDir, bucket, name) : null;
  }

  app.post('/upload/storage/v1/b/:bucket/o', express.raw({ type: () => true, limit: '1gb' }), async (req, res) => {
    if (!(await tokenValid(req))) return res.status(401).json({ error: { code: 401, message: 'Invalid Credentials' } });
    const file = objectPath(req.params.bucket, req.query.name);
    if (req.query.uploadType !== 'media' || !file) return res.status(400).json({ error: { code: 400, message: 'Bad request' } });
    fs.mkdirSync(path.dirname(file), { recursive: true });
    fs.writeFileSync(file, Buffer.isBuffer(req.body) ? req.body : Buffer.alloc(0));
    res.json({ mediaLink: base + '/download/storage/v1/b/' + req.params.bucket + '/o/' + req.query.name + '?alt=media' });
  });

  app.get('/download/storage/v1/b/:bucket/o/:name', async (req, res) => {
    if (!(await tokenValid(req))) return res.status(401).json({ error: { code: 401, message: 'Invalid Credentials' } });
    const file = objectPath(req.params.bucket, req.params.name);
    if (!file || !fs.existsSync(file)) return res.status(404).json({ error: { code: 404, message: 'Not Found' } });
    res.sendFile(file);
  });

  app.get('/verify_email', async (req, res) => {
    const mail = typeof req.query.token === 'string' && await new Parse.Query('Mail')
      .equalTo('token', req.query.token).include('user').first({ useMasterKey: true });
    if (!mail || !mail.get('user')) return res.status(404).type('text').send('Unknown or used link\n');
    await mail.get('user').save({ emailVerified: true }, { useMasterKey: true });
    mail.unset('token');
    await mail.save(null, { useMasterKey: true });
    res.type('text').send('Email verified: ' + mail.get('user').get('email') + '\n');
  });

  await new Promise((resolve) => app.listen(port, '127.0.0.1', resolve));
  await prepareSchema(); // through the REST API, so after listen
  console.log('backend ready on ' + base);
}

main().catch((e) => { console.error(e); process.exit(1); });
