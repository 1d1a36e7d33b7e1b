# Stand-in for the Wellero app's server: in-memory, for running and trying the app here.
# It is NOT the real server. All data lives in memory and is lost when the process exits.
# Start: python3 stubs/server.py [port]   (default port 8089, listens on 127.0.0.1)
# App calls: POST /api/<endpoint> (form-urlencoded). Images: GET /images/<name>.
# Admin-only endpoints for trying the app by hand: declare_result, set_user_status, add_points.
import json
import os
import sys
import threading
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

# ---- seeded admin data (the stand-in's config) -------------------------------------------------
SETTINGS = {
    "min_limit": "10", "max_limit": "10000",
    "upi_phone": "admin@upi", "upi_name": "Admin",
    "min_deposite": "100", "max_deposite": "50000",
    "how_to_play": "Pick a game, choose a game type and session, enter your digit and points, then submit your bid.",
    "how_to_play_url": "http://127.0.0.1:{port}/how-to-play",
    "share_message": "Play on Wellero and win big! Download the app:",
    "share_url": "https://example.com/wellero",
    "admin_mobile": "9999999999", "admin_wp": "919999999999", "admin_email": "admin@example.com",
}
# game_status "0" = market off. Times are chosen so that at any hour something is open and something closed.
GAMES = {
    "main": [
        {"games_name": "DAY MARKET", "open_time": "01:00 PM", "close_time": "03:00 PM", "game_status": "1"},
        {"games_name": "NIGHT MARKET", "open_time": "11:30 PM", "close_time": "11:59 PM", "game_status": "1"},
        {"games_name": "MIDNIGHT MARKET", "open_time": "12:00 AM", "close_time": "12:01 AM", "game_status": "1"},
        {"games_name": "HOLIDAY MARKET", "open_time": "10:00 AM", "close_time": "12:00 PM", "game_status": "0"},
    ],
    "star": [
        {"games_name": "STAR 10 AM", "open_time": "10:00 AM", "game_status": "1"},
        {"games_name": "STAR 11:59 PM", "open_time": "11:59 PM", "game_status": "1"},
        {"games_name": "STAR 12 AM", "open_time": "12:00 AM", "game_status": "1"},
        {"games_name": "STAR HOLIDAY", "open_time": "06:00 PM", "game_status": "0"},
    ],
    "desawar": [
        {"games_name": "GALI", "open_time": "11:59 PM", "game_status": "1"},
        {"games_name": "DESAWAR", "open_time": "12:00 AM", "game_status": "1"},
        {"games_name": "FARIDABAD", "open_time": "06:00 PM", "game_status": "1"},
        {"games_name": "GHAZIABAD", "open_time": "09:00 PM", "game_status": "0"},
    ],
}
RATES = {
    "main": [("Single Digit", "10", "95"), ("Jodi Digit", "10", "950"), ("Single Pana", "10", "1500"),
             ("Double Pana", "10", "3000"), ("Triple Pana", "10", "7000")],
    "star": [("Single Digit", "10", "95"), ("Single Pana", "10", "1500"), ("Double Pana", "10", "3000"),
             ("Triple Pana", "10", "7000")],
    "desawar": [("Left Digit", "10", "95"), ("Right Digit", "10", "95"), ("Jodi Digit", "10", "950")],
}
SLIDER = ["banner1.png", "banner2.png"]
IMAGES_DIR = os.path.join(os.path.dirname(os.path.abspath(__file__)), "images")
PANA_TYPES = ("Single Pana", "Double Pana", "Triple Pana")

# ---- in-memory state ----------------------------------------------------------------------------
USERS = {}        # phone -> user dict (wallet is an int)
BIDS = []         # {section, phone, game_name, game_type, session, digit, points, date, settled}
WINNINGS = []     # {section, phone, game_name, game_type, session, digit, points, winning_points, date}
WITHDRAWS = []    # {phone, points, status, date}
STATEMENT = []    # {phone, remark, amount, date}
ENQUIRIES = []    # {phone, message, date}
CHARTS = {"main": [], "star": [], "desawar": []}   # declared results, one row per game per day
NO_RESULT = {"open_panna": "***", "open_digit": "*", "close_panna": "***", "close_digit": "*",
             "open_number": "**", "pana": "***", "digit": "*"}   # placeholders until declared
LOCK = threading.Lock()

# ---- helpers ------------------------------------------------------------------------------------
def now():
    return datetime.now().strftime("%Y-%m-%d %H:%M:%S")

def today():
    return datetime.now().strftime("%Y-%m-%d")

def ok(msg):
    return {"success": "1", "msg": msg}

def fail(msg):
    return {"success": "0", "msg": msg}

def time_ahead(hhmm_a):
    """True while the given "hh:mm a" time of today is still in the future."""
    return datetime.now().time() < datetime.strptime(hhmm_a, "%I:%M %p").time()

def is_num(text):
    return text.isascii() and text.isdigit()

def parse_points(value):
    """Positive whole number, else None."""
    return int(value) if is_num(value.strip()) and int(value) > 0 else None

def money_error(u, points, spend=True):
    """Message for a missing user, bad points or (when spending) a short balance; None when fine."""
    if not u:
        return "Mobile number not registered"
    if points is None:
        return "Enter valid points"
    if spend and points > u["wallet"]:
        return "Insufficient balance"

def find_game(section, name):
    return next((g for g in GAMES[section] if g["games_name"] == name), None)

def rate_for(section, game_type):
    return next((r for r in RATES[section] if r[0] == game_type), None)

def move(user, amount, remark):
    """Change the wallet by amount (negative = debit) and record a statement entry."""
    user["wallet"] += amount
    STATEMENT.append({"phone": user["phone"], "remark": remark, "amount": str(amount), "date": now()})

def in_range(date, p):
    d = date[:10]
    return (not p["date1"] or d >= p["date1"]) and (not p["date2"] or d <= p["date2"])

def mine(rows, p, section=None):
    """Rows of this phone (and section) inside date1..date2, newest first."""
    return [r for r in reversed(rows) if r["phone"] == p["phone_number"]
            and (section is None or r["section"] == section) and in_range(r["date"], p)]

def digit_of(pana):
    return str(sum(int(c) for c in pana) % 10)

def todays_chart(section, name):
    return next((r for r in CHARTS[section] if r["game_name"] == name and r["result_date"] == today()), None)

def main_parts(bid, absent):
    """Map a main-game bid's digit onto open/close digit/pana fields."""
    parts = {"open_digit": absent, "open_pana": absent, "close_digit": absent, "close_pana": absent}
    side = "open" if bid["session"] == "Open" else "close"
    if bid["game_type"] == "Jodi Digit" and len(bid["digit"]) == 2:
        parts["open_digit"], parts["close_digit"] = bid["digit"][0], bid["digit"][1]
    elif bid["game_type"] in PANA_TYPES:
        parts[side + "_pana"] = bid["digit"]
    else:
        parts[side + "_digit"] = bid["digit"]
    return parts

def star_parts(bid):
    if bid["section"] == "star" and len(bid["digit"]) == 3:
        return {"digit": "", "pana": bid["digit"]}
    return {"digit": bid["digit"], "pana": ""}

def blank(*keys):
    return {k: "" for k in keys}

# ---- account endpoints --------------------------------------------------------------------------
def login(p):
    u = USERS.get(p["phone_number"])
    if not u or u["password"] != p["password"]:
        return {"success": "0", "data": dict(blank("phone_number", "name", "m_pin", "status"),
                                             msg="Invalid mobile number or password")}
    return {"success": "1", "data": {"phone_number": u["phone"], "name": u["name"], "m_pin": u["mpin"],
                                     "status": u["status"], "msg": "Login successful"}}

def register(p):
    phone = p["user_phone"].strip()
    if not phone or not p["user_name"].strip() or not p["user_password"]:
        return fail("Name, mobile number and password are required")
    if phone in USERS:
        return fail("Mobile number already registered")
    USERS[phone] = {"phone": phone, "name": p["user_name"].strip(), "password": p["user_password"],
                    "mpin": p["user_mpin"], "email": p["user_email"], "paytm": p["paytm"], "gpay": p["gpay"],
                    "ppay": p["ppay"], "status": "1", "wallet": 0,
                    "bank": blank("holder_name", "account_number", "ifsc_code", "bank_name")}
    return ok("Registered successfully")

def change_password(p):
    u = USERS.get(p["phone_number"])
    if not u:
        return fail("Mobile number not registered")
    if u["password"] != p["old_password"]:
        return fail("Old password is incorrect")
    if not p["new_password"]:
        return fail("New password is required")
    u["password"] = p["new_password"]
    return ok("Password changed successfully")

def get_contact(p):
    return {"success": "1", "data": {"admin_wp": SETTINGS["admin_wp"]}}

def get_wallet(p):
    u = USERS.get(p["phone_number"])
    if not u:
        return {"success": "0", "data": blank("wallet", *SETTINGS)}
    return {"success": "1", "data": dict(SETTINGS, wallet=str(u["wallet"]))}

def get_slider(p):
    return {"success": "1", "result": [{"image": name} for name in SLIDER]}

def get_bank_details(p):
    u = USERS.get(p["phone_number"])
    data = dict(u["bank"]) if u else blank("holder_name", "account_number", "ifsc_code", "bank_name")
    return {"success": "1" if u else "0", "data": data}

def save_bank_details(p):
    u = USERS.get(p["phone_number"])
    if not u:
        return fail("Mobile number not registered")
    u["bank"] = {k: p[k].strip() for k in ("holder_name", "account_number", "ifsc_code", "bank_name")}
    return ok("Bank details saved")

def get_payment_number(p):
    u = USERS.get(p["phone_number"])
    data = {k: u[k] for k in ("paytm", "gpay", "ppay")} if u else blank("paytm", "gpay", "ppay")
    return {"success": "1" if u else "0", "data": data}

def save_payment_number(p):
    u = USERS.get(p["phone_number"])
    key = {"1": "paytm", "2": "gpay", "3": "ppay"}.get(p["type"])
    if not u:
        return fail("Mobile number not registered")
    if not key:
        return fail("Invalid payment type")
    u[key] = p["number"].strip()
    return ok("Number saved")

def enquiry(p):
    if not p["message"].strip():
        return fail("Please enter your message")
    ENQUIRIES.append({"phone": p["phone_number"], "message": p["message"].strip(), "date": now()})
    return ok("Enquiry submitted")

# ---- wallet endpoints ---------------------------------------------------------------------------
def add_fund(p):
    u, amount = USERS.get(p["phone_number"]), parse_points(p["amount"])
    if not u:
        return fail("Mobile number not registered")
    if amount is None:
        return fail("Enter a valid amount")
    detail = p["trans_detail"].strip()
    move(u, amount, "Fund added" + (" (" + detail + ")" if detail else ""))
    return ok("Fund added successfully")

def withdraw_request(p):
    u, points = USERS.get(p["phone_number"]), parse_points(p["points"])
    if err := money_error(u, points):
        return fail(err)
    move(u, -points, "Withdraw request")
    WITHDRAWS.append({"phone": u["phone"], "points": str(points), "status": "0", "date": now()})
    return ok("Withdraw request submitted")

def withdraw_history(p):
    rows = [w for w in reversed(WITHDRAWS) if w["phone"] == p["phone_number"]]
    return {"success": "1", "result": [{"date": w["date"], "points": w["points"], "status": w["status"]} for w in rows]}

def wallet_statement(p):
    rows = [s for s in reversed(STATEMENT) if s["phone"] == p["phone_number"]]
    return {"success": "1", "result": [{"remark": s["remark"], "amount": s["amount"], "date": s["date"]} for s in rows]}

def transfer_point(p):
    u, r, points = USERS.get(p["phone_number"]), USERS.get(p["receiver_phone"].strip()), parse_points(p["points"])
    if not u or not r:
        return fail("Mobile number not registered")
    if r is u:
        return fail("You cannot transfer points to yourself")
    if err := money_error(u, points):
        return fail(err)
    move(u, -points, "Transferred to %s (%s)" % (r["name"], r["phone"]))
    move(r, points, "Received from %s (%s)" % (u["name"], u["phone"]))
    return ok("Points transferred to " + r["name"])

# ---- games, bids, histories ---------------------------------------------------------------------
def game_list(section):
    rows = []
    for g in GAMES[section]:
        c, row = todays_chart(section, g["games_name"]) or NO_RESULT, dict(g)
        if section == "main":
            row.update(open_pana=c["open_panna"], open_digit=c["open_digit"],
                       close_pana=c["close_panna"], close_digit=c["close_digit"])
        elif section == "star":
            row.update(pana=c["pana"], digit=c["digit"])
        else:
            row.update(digit=c["open_number"])
        rows.append(row)
    return {"success": "1", "result": rows}

def rates(section):
    return {"success": "1", "result": [{"type": t, "min_value": lo, "max_value": hi} for t, lo, hi in RATES[section]]}

def chart(section, p):
    keys = ("result_date", "open_panna", "open_digit", "close_panna", "close_digit") if section == "main" \
        else ("result_date", "open_number")
    rows = [r for r in reversed(CHARTS[section]) if r["game_name"] == p["game_name"]]
    return {"success": "1", "result": [{k: r[k] for k in keys} for r in rows]}

def place(section, p):
    u, g, points = USERS.get(p["phone_number"]), find_game(section, p["game_name"]), parse_points(p["points"])
    digit, session = p["digit"].strip(), p.get("session", "")
    if not u:
        return fail("Mobile number not registered")
    if not g:
        return fail("Game not found")
    if not rate_for(section, p["game_type"]):
        return fail("Invalid game type")
    if not is_num(digit):
        return fail("Enter a valid digit")
    if section == "main":
        if session not in ("Open", "Close"):
            return fail("Invalid session")
        deadline = g["open_time"] if session == "Open" or p["game_type"] == "Jodi Digit" else g["close_time"]
    else:
        deadline = g["open_time"]
    if g["game_status"] != "1" or not time_ahead(deadline):
        return fail("Bidding is closed for this session")
    if err := money_error(u, points):
        return fail(err)
    label = p["game_name"] + (" " + session if section == "main" else "")
    move(u, -points, "Bid placed: %s, %s (%s)" % (label, p["game_type"], digit))
    BIDS.append({"section": section, "phone": u["phone"], "game_name": g["games_name"], "game_type": p["game_type"],
                 "session": session, "digit": digit, "points": points, "date": now(), "settled": False})
    return ok("Bid placed successfully")

def bid_history(p):
    rows = [dict(date=b["date"], game_name=b["game_name"], game_type=b["game_type"], session=b["session"],
                 points_action=str(b["points"]), **main_parts(b, "NA")) for b in mine(BIDS, p, "main")]
    return {"success": "1", "result": rows}

def winning_history(p):
    rows = [dict(date=w["date"], game_name=w["game_name"], game_type=w["game_type"], session=w["session"],
                 points_action=str(w["points"]), winning_points=str(w["winning_points"]), **main_parts(w, "N/A"))
            for w in mine(WINNINGS, p, "main")]
    return {"success": "1", "result": rows}

def side_bid_history(section, p):
    rows = [dict(date=b["date"], game_name=b["game_name"], game_type=b["game_type"], points=str(b["points"]),
                 **star_parts(b)) for b in mine(BIDS, p, section)]
    return {"success": "1", "result": rows}

def side_winning_history(section, p):
    rows = [dict(date=w["date"], game_name=w["game_name"], game_type=w["game_type"], points=str(w["points"]),
                 winning_points=str(w["winning_points"]), **star_parts(w)) for w in mine(WINNINGS, p, section)]
    return {"success": "1", "result": rows}

# ---- admin endpoints (no app caller) ------------------------------------------------------------
def bid_outcome(bid, c):
    """None while the result parts this bid needs are undeclared, else True/False for won/lost."""
    t, d = bid["game_type"], bid["digit"]
    if bid["section"] == "main":
        side = "open" if bid["session"] == "Open" else "close"
        if t == "Jodi Digit":
            need = c["open_digit"] + c["close_digit"]
        elif t in PANA_TYPES:
            need = c[side + "_panna"]
        else:
            need = c[side + "_digit"]
    elif bid["section"] == "star":
        need = c["pana"] if t in PANA_TYPES else c["digit"]
    else:
        num = c["open_number"]
        need = {"Left Digit": num[:1], "Right Digit": num[1:]}.get(t, num)
    return None if "*" in need else d == need

def declare_result(p):
    section, name, new = p["section"], p["game_name"], {}
    if section not in GAMES or not find_game(section, name):
        return fail("Game not found")
    if section == "main":
        for side in ("open", "close"):
            pana = p[side + "_pana"].strip()
            if pana and (len(pana) != 3 or not is_num(pana)):
                return fail(side + "_pana must be 3 digits")
            if pana:
                new.update({side + "_panna": pana, side + "_digit": digit_of(pana)})
        if not new:
            return fail("Give open_pana and/or close_pana")
    elif section == "star":
        pana = p["pana"].strip()
        if len(pana) != 3 or not is_num(pana):
            return fail("pana must be 3 digits")
        new = {"pana": pana, "digit": digit_of(pana), "open_number": pana + "-" + digit_of(pana)}
    else:
        digit = p["digit"].strip()
        if len(digit) != 2 or not is_num(digit):
            return fail("digit must be 2 digits")
        new = {"open_number": digit}
    c = todays_chart(section, name)
    if not c:
        c = dict(NO_RESULT, game_name=name, result_date=today())
        CHARTS[section].append(c)
    if any("*" not in c[k] and c[k] != v for k, v in new.items()):
        return fail("Result already declared")
    c.update(new)
    winners = 0
    for bid in BIDS:
        if bid["settled"] or bid["section"] != section or bid["game_name"] != name or bid["date"][:10] != today():
            continue
        won = bid_outcome(bid, c)
        if won is None:
            continue
        bid["settled"] = True
        if won:
            _, lo, hi = rate_for(section, bid["game_type"])
            amount = bid["points"] * int(hi) // int(lo)
            WINNINGS.append(dict(bid, winning_points=amount, date=now()))
            move(USERS[bid["phone"]], amount, "Winning: %s, %s (%s)" % (name, bid["game_type"], bid["digit"]))
            winners += 1
    return ok("Result declared, %d winning bid(s)" % winners)

def set_user_status(p):
    u = USERS.get(p["phone_number"])
    if not u or p["status"] not in ("0", "1"):
        return fail("Unknown mobile number or bad status")
    u["status"] = p["status"]
    return ok("Status updated")

def add_points(p):
    u, points = USERS.get(p["phone_number"]), parse_points(p["points"])
    if err := money_error(u, points, spend=False):
        return fail(err)
    move(u, points, "Points added by admin")
    return ok("Points added")

ROUTES = {
    "login": login, "register": register, "get_contact": get_contact, "change_password": change_password,
    "get_wallet": get_wallet, "get_slider": get_slider,
    "get_games": lambda p: game_list("main"), "get_game_chart": lambda p: chart("main", p),
    "place_bid": lambda p: place("main", p), "bid_history": bid_history, "winning_history": winning_history,
    "add_fund": add_fund, "withdraw_request": withdraw_request, "withdraw_history": withdraw_history,
    "wallet_statement": wallet_statement, "transfer_point": transfer_point,
    "get_bank_details": get_bank_details, "save_bank_details": save_bank_details,
    "get_payment_number": get_payment_number, "save_payment_number": save_payment_number,
    "game_rate": lambda p: rates("main"), "enquiry": enquiry,
    "star_games": lambda p: game_list("star"), "star_game_rate": lambda p: rates("star"),
    "star_place_bid": lambda p: place("star", p), "star_bid_history": lambda p: side_bid_history("star", p),
    "star_winning_history": lambda p: side_winning_history("star", p),
    "star_game_chart": lambda p: chart("star", p),
    "desawar_games": lambda p: game_list("desawar"), "desawar_game_rate": lambda p: rates("desawar"),
    "desawar_place_bid": lambda p: place("desawar", p),
    "desawar_bid_history": lambda p: side_bid_history("desawar", p),
    "desawar_winning_history": lambda p: side_winning_history("desawar", p),
    "desawar_game_chart": lambda p: chart("desawar", p),
    "declare_result": declare_result, "set_user_status": set_user_status, "add_points": add_points,
}

class Params(dict):
    def __missing__(self, key):
        return ""

# ---- HTTP ---------------------------------------------------------------------------------------
class Handler(BaseHTTPRequestHandler):
    def send(self, code, body, ctype):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, code, obj):
        self.send(code, json.dumps(obj).encode("utf-8"), "application/json; charset=utf-8")

    def do_POST(self):
        path = self.path.split("?", 1)[0]
        handler = ROUTES.get(path[len("/api/"):]) if path.startswith("/api/") else None
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length).decode("utf-8", "replace")
        if not handler:
            return self.send_json(404, fail("Unknown endpoint"))
        params = Params({k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()})
        try:
            with LOCK:
                reply = handler(params)
        except Exception as e:  # keep the app talking to us; report the fault in the reply
            return self.send_json(500, fail("Server error: %r" % e))
        self.send_json(200, reply)

    def do_GET(self):
        path = self.path.split("?", 1)[0]
        name = path[len("/images/"):] if path.startswith("/images/") else ""
        if name and "/" not in name and os.path.isfile(os.path.join(IMAGES_DIR, name)):
            with open(os.path.join(IMAGES_DIR, name), "rb") as f:
                return self.send(200, f.read(), "image/png")
        if path == "/how-to-play":
            html = "<html><body><h3>How to play</h3><p>%s</p></body></html>" % SETTINGS["how_to_play"]
            return self.send(200, html.encode("utf-8"), "text/html; charset=utf-8")
        self.send(404, b"Not found", "text/plain")

    def log_message(self, *args):
        pass

def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    SETTINGS["how_to_play_url"] = SETTINGS["how_to_play_url"].format(port=port)
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("Stand-in server listening on http://127.0.0.1:%d" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
