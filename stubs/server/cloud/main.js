// Cloud code of the local backend (stand-in for the app's hosted server code), written from the
// app's callers (ParseUserManager, ParseDataProvider, ParseOrderProvider, ParseConst, Mapper).
// Mail: nothing is sent out; each mail is a row of the master-key-only class Mail (toEmail,
// fromEmail, subject, text, params) and a line in the server log.
// Email verification: confirmEmail records a mail whose text holds a link
// http://127.0.0.1:<port>/verify_email?token=...; opening it sets the user's emailVerified (index.js).
// Prices are cents, from the StorePrices row and MarketOffer rows (seed.json).
// stripePayment is the billing stand-in: it declines every payment and never marks an order paid.
const crypto = require('crypto');

const base = 'http://127.0.0.1:' + (process.env.PORT || 1337);
const master = { useMasterKey: true };
const TOKEN_LIFETIME = 3600; // seconds

function count(value) {
  const n = Number(value);
  if (!Number.isInteger(n) || n < 0) throw new Parse.Error(Parse.Error.INVALID_VALUE, 'Bad count: ' + value);
  return n;
}

function getById(className, id) {
  return new Parse.Query(className).get(String(id), master);
}

async function prices() {
  const row = await new Parse.Query('StorePrices').first(master);
  if (!row) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'No StorePrices row');
  return row;
}

async function recordMail(fields, params) {
  const mail = new Parse.Object('Mail');
  await mail.save(Object.assign({ fromEmail: 'noreply@localhost', params: params || {} }, fields), master);
  console.log('mail ' + mail.id + ' to ' + fields.toEmail + ': ' + fields.subject);
  return mail.id;
}

Parse.Cloud.define('confirmEmail', async (req) => {
  const email = String(req.params.toEmail || '').toLowerCase();
  const user = await new Parse.Query(Parse.User).equalTo('email', email).first(master);
  if (!user) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'No user with this email');
  const token = crypto.randomBytes(16).toString('hex');
  const link = base + '/verify_email?token=' + token;
  return recordMail({ toEmail: email, subject: 'Confirm your email', user, token, link,
    text: 'Open ' + link + ' to confirm your email.' });
});

Parse.Cloud.define('referalEmail', async (req) => {
  const { fromEmail, toEmail } = req.params;
  return recordMail({ toEmail, fromEmail, subject: 'Invitation',
    text: fromEmail + ' invites you. Please install the app.' });
});

Parse.Cloud.define('mailSend', async (req) => {
  const p = req.params;
  return recordMail({ toEmail: p.toEmail, fromEmail: p.fromEmail, subject: p.subject,
    text: [p.text, p.street, p.country, p.phoneNumber, 'Price: ' + p.price, p.imageUrlKey].join('\n') }, p);
});

Parse.Cloud.define('passportPurchaseEmail', async (req) => {
  const order = await new Parse.Query('Order').include('user').get(String(req.params.orderId), master);
  const user = order.get('user');
  return recordMail({ toEmail: user ? user.get('email') : '', subject: 'Passport order ' + order.id,
    text: 'Passports: ' + (order.get('passportQty') || 0) + ', biometrics: ' + (order.get('biometricsQty') || 0) +
      ', price: ' + (order.get('price') || 0) + ', paid: ' + (order.get('is_paid') === true) }, req.params);
});

Parse.Cloud.define('earnMedals', async (req) => {
  const amount = Number(req.params.amount);
  if (!Number.isInteger(amount)) throw new Parse.Error(Parse.Error.INVALID_VALUE, 'Bad amount');
  const user = await getById(Parse.User, req.params.userId);
  user.increment('monthlyMedals', amount);
  await user.save(null, master);
  return user.get('monthlyMedals');
});

Parse.Cloud.define('reportUser', async (req) => {
  const user = await getById(Parse.User, req.params.userId);
  await user.save({ banned: true }, master);
  return { userId: user.id, banned: true };
});

Parse.Cloud.define('reportMoment', async (req) => {
  const feed = await getById('Feed', req.params.momentId);
  await feed.save({ banned: true }, master);
  return { momentId: feed.id, banned: true };
});

Parse.Cloud.define('getCloudTokenNew', async (req) => {
  const user = await getById(Parse.User, req.params.userId);
  const token = crypto.randomBytes(24).toString('hex');
  const row = new Parse.Object('CloudToken');
  await row.save({ token, user, expiresAt: new Date(Date.now() + TOKEN_LIFETIME * 1000) }, master);
  return { access_token: token, expires_after: TOKEN_LIFETIME };
});

Parse.Cloud.define('cardPrice', async (req) => {
  const n = count(req.params.cardCount);
  const p = await prices();
  return { cardPrice: n * p.get('cardPrice'), cardShippingPrice: p.get('cardShippingPrice'),
    medals: n * p.get('medalsPerCard') };
});

Parse.Cloud.define('stampPrice', async (req) => {
  const n = count(req.params.stampsCount);
  const p = await prices();
  return { stampPrintoutPrice: n * p.get('stampPrintoutPrice'), stampShippingPrice: p.get('stampShippingPrice'),
    medals: n * p.get('medalsPerStamp') };
});

// totalPrice is the items' cost; the app adds shipping to it (ConfirmFragment, ParseOrderProvider).
// Medals: one per 1000 cents of the price, rounded, as the shop showcase shows them.
Parse.Cloud.define('offerPrice', async (req) => {
  const n = count(req.params.itemQuantity);
  const offer = await getById('MarketOffer', req.params.offerId);
  const p = await prices();
  const itemPrice = offer.get('price') || 0;
  return { itemPrice, totalPrice: n * itemPrice, shipping: p.get('offerShippingPrice'),
    medals: Math.round(n * itemPrice / 1000) };
});

Parse.Cloud.define('processQuantityCount', async (req) => {
  const order = await new Parse.Query('Order').include('marketOffer').get(String(req.params.orderId), master);
  const offer = order.get('marketOffer');
  if (!offer) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'Order has no market offer');
  offer.increment('quantity', -(order.get('quantity') || 0));
  await offer.save(null, master);
  return { offerId: offer.id, quantity: offer.get('quantity') };
});

Parse.Cloud.define('stripePayment', async (req) => {
  await getById('Order', req.params.orderId);
  throw new Parse.Error(Parse.Error.SCRIPT_FAILED, 'Payment declined: local billing stand-in, order stays unpaid');
});
