// Stand-in for the operator's central ticket service under /native/android/centralticket: the
// switch of the device's current ticket (start-up: POST {PHONE_ID}/switch/current) and the switch
// to another ticket flag. The switch binds the session to the device, so the later ticket calls
// (oddadd, settotalbet, placebet, ...), which name no device, work on that device's ticket.
// Answers are the bare CentralTicket JSON (see CentralTicketState), computed from the ticket's
// selections, the offer's current rates and the stake.
//
// Besides the switch it serves the bet slip (J10: odds, stake, type, systems and their stakes,
// groups and safe bets, free bets, odds-change policy, lock, refresh/delta, place bet) and the
// stored tickets (J11: store, restore by code or PIN, list, detail, remove, PIN, e-mail). A placed
// ticket lowers the client's balance and goes to the history (HistoryRoutes); a stored one is kept
// by code in StubState.storedTickets.
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TicketRoutes {

    static final String P = "/native/android/centralticket";
    static final Set<String> FLAGS = Set.of("TC1", "TVG1");
    static final Set<String> TYPES = Set.of("JT", "RT", "SRT");
    static final Set<String> RATE_CHANGES = Set.of("DELTA", "UP", "ALL", "NONE");
    /** Label of the 409 answer for a ticket the server no longer knows (TicketServiceImpl's CENTRAL_TICKET_NOT_FOUND). */
    static final String NOT_FOUND = "TICKET_FLAG_NOT_FOUND";

    private TicketRoutes() {
    }

    @FunctionalInterface
    private interface Change {
        void apply(Exchange ex, StubState s, CentralTicketState t) throws Exception;
    }

    static void register(Router r, StubState s) {
        r.post(P + "/{PHONE_ID}/switch/current", ex -> switchCurrent(ex, s));
        r.post(P + "/{PHONE_ID}/switch/{TICKET_FLAG}", ex -> switchTo(ex, s));

        // reading the ticket
        r.get(P + "/refresh", ex -> change(ex, s, (e, st, t) -> { }));
        r.get(P + "/delta", ex -> change(ex, s, (e, st, t) -> { }));
        // selections
        r.get(P + "/oddadd/{ODD_ID}", ex -> addOdds(ex, s, ex.param("ODD_ID")));
        r.get(P + "/oddaddlist/{ODDS_ID_LIST}", ex -> addOdds(ex, s, ex.param("ODDS_ID_LIST")));
        r.get(P + "/oddremove/{ODD_ID}", ex -> change(ex, s, TicketRoutes::removeOdd));
        r.get(P + "/clearticket", ex -> change(ex, s, (e, st, t) -> t.reset()));
        r.get(P + "/ticket/reset", ex -> change(ex, s, (e, st, t) -> t.reset()));
        // stake and type
        r.get(P + "/settotalbet/{VALUE}", ex -> change(ex, s, TicketRoutes::setTotalBet));
        r.get(P + "/setgrossbet/{VALUE}", ex -> change(ex, s, TicketRoutes::setTotalBet));
        r.get(P + "/type/{TYPE}", ex -> change(ex, s, TicketRoutes::setType));
        r.get(P + "/setallowedratechange/{RATE_CHANGE_TYPE}", ex -> change(ex, s, TicketRoutes::setRateChange));
        r.get(P + "/lock", ex -> change(ex, s, (e, st, t) -> t.locked = true));
        r.get(P + "/unlock", ex -> change(ex, s, (e, st, t) -> t.locked = false));
        // system combinations
        r.get(P + "/activatecombi/{COMBI_ID}", ex -> change(ex, s, (e, st, t) -> activate(e, st, t, true)));
        r.get(P + "/deactivatecombi/{COMBI_ID}", ex -> change(ex, s, (e, st, t) -> activate(e, st, t, false)));
        r.get(P + "/setcombinationstake/{STAKE}/combinationid/{COMBINATION_ID}/isparcial/{IS_PARCIAL}",
                ex -> change(ex, s, TicketRoutes::setCombinationStake));
        r.get(P + "/setspellstake/{STAKE}/spell/{SPELL}", ex -> change(ex, s, TicketRoutes::setSpellStake));
        r.get(P + "/unpincombination/all/spell/{STACK_ID}", ex -> change(ex, s,
                (e, st, t) -> t.spellStakes.remove(e.param("STACK_ID"))));
        // groups and safe bets
        r.get(P + "/oddtag/{ODDS_ID_LIST}", ex -> change(ex, s, TicketRoutes::createGroup));
        r.get(P + "/odduntag/{ODDS_ID_LIST}", ex -> change(ex, s, (e, st, t) -> {
            for (CentralTicketState.Selection sel : selections(t, e.param("ODDS_ID_LIST"))) {
                sel.tag = null;
            }
        }));
        r.get(P + "/oddtop/{ODDS_ID_LIST}", ex -> change(ex, s, (e, st, t) -> {
            for (CentralTicketState.Selection sel : selections(t, e.param("ODDS_ID_LIST"))) {
                sel.top = true;
                sel.tag = null;
            }
        }));
        // One route for deleteSafebet, deleteSingleSafebet and deleteSingleItemGroup: the odds
        // leave their safe-bet group or their tag group and become units of their own.
        r.get(P + "/odduntop/{ODDS_ID_LIST}", ex -> change(ex, s, (e, st, t) -> {
            for (CentralTicketState.Selection sel : selections(t, e.param("ODDS_ID_LIST"))) {
                sel.top = false;
                sel.tag = null;
            }
        }));
        // free bets
        r.get(P + "/setfreebet/{FREEBETCLIENTID}", ex -> change(ex, s, TicketRoutes::setFreebet));
        r.get(P + "/removefreebet", ex -> change(ex, s, TicketRoutes::removeFreebet));
        r.get(P + "/removefreebet/minBet", ex -> change(ex, s, (e, st, t) -> {
            removeFreebet(e, st, t);
            t.stake = t.minBet;
        }));
        // place bet
        r.get(P + "/placebet/{TICKET_FLAG}/balance", ex -> placeBet(ex, s));

        // stored tickets
        r.get(P + "/store", ex -> store(ex, s));
        r.get(P + "/store/list", ex -> storedList(ex, s));
        r.get(P + "/{GUID}/store/detail/code/{TICKET_CODE}", ex -> storedDetail(ex, s));
        r.get(P + "/{GUID}/store/remove/code/{TICKET_CODE}", ex -> storedRemove(ex, s));
        r.get(P + "/store/requestpin/{TICKET_CODE}/ispublic/{IS_PUBLIC}", ex -> requestPin(ex, s));
        r.post(P + "/store/SendSavedTicketCodeViaEmail", ex -> sendViaEmail(ex, s));
        r.get(P + "/restore/code/{TICKET_CODE_PIN}", ex -> restore(ex, s));
        r.get(P + "/clone/ticketcode/{ticketCode}", ex -> cloneTicket(ex, s));
        // editing a placed ticket
        r.get(P + "/edit/{ticketCode}", ex -> edit(ex, s));
        r.get(P + "/edit/cancel", ex -> change(ex, s, (e, st, t) -> t.reset()));
        r.get("/centralticket/odd/buyback/{oddId}", ex -> change(ex, s, (e, st, t) -> buyBackOdd(e, st, t, true)));
        r.get("/centralticket/odd/buyback/{oddId}/reset", ex -> change(ex, s, (e, st, t) -> buyBackOdd(e, st, t, false)));
        r.get("/centralticket/subscription/{ticketCode}/SUBSCRIBE", ex -> ex.ok(Json.obj("result", true)));
        r.get("/centralticket/subscription/{ticketCode}/UNSUBSCRIBE", ex -> ex.ok(Json.obj("result", true)));
    }

    // ---- switch ----

    private static void switchCurrent(Exchange ex, StubState s) {
        Session session = Sessions.open(ex, s);
        session.deviceId = ex.param("PHONE_ID");
        send(ex, s, s.currentTicket(session.deviceId));
    }

    private static void switchTo(Exchange ex, StubState s) {
        String flag = ex.param("TICKET_FLAG");
        if (!FLAGS.contains(flag)) {
            ex.json(409, Json.obj("errors", Json.obj("label", NOT_FOUND,
                    "centralTicket", Json.obj("ticket", Json.list(Json.obj("label", NOT_FOUND, "id", Json.list(flag)))))));
            return;
        }
        Session session = Sessions.open(ex, s);
        session.deviceId = ex.param("PHONE_ID");
        send(ex, s, s.switchTicket(session.deviceId, flag));
    }

    /** The current ticket of the device bound to this request's session (one is bound on first use). */
    static CentralTicketState sessionTicket(Exchange ex, StubState s) {
        Session session = Sessions.open(ex, s);
        if (session.deviceId == null) {
            session.deviceId = "session-" + session.id;
        }
        return s.currentTicket(session.deviceId);
    }

    static void send(Exchange ex, StubState s, CentralTicketState ticket) {
        ex.ok(ticket.toJson(s.offer, Sessions.client(ex)));
    }

    /**
     * Applies a change to the session's ticket and answers the ticket. A ticket that was placed or
     * stored starts anew first; the refusals of the previous call are dropped.
     */
    private static void change(Exchange ex, StubState s, Change change) throws Exception {
        CentralTicketState t = sessionTicket(ex, s);
        if (t.done()) {
            t.reset();
        }
        t.errors.clear();
        change.apply(ex, s, t);
        if (t.isSystem()) {
            t.syncSystems(s.offer);
        }
        send(ex, s, t);
    }

    // ---- selections ----

    /**
     * oddadd / oddaddlist: each id must be an odd of the offer open for betting. A refused odd is
     * answered 409 with data.centralTicket.centralTicket carrying the ticket with the odd and its
     * error (ERR_ODDEXP or INACTIVE), which the app turns into its message; two odds of one event
     * on an accumulator give ERR_EVT.
     */
    private static void addOdds(Exchange ex, StubState s, String ids) {
        CentralTicketState t = sessionTicket(ex, s);
        if (t.done()) {
            t.reset();
        }
        t.errors.clear();
        for (String raw : ids.split(",")) {
            String id = raw.trim();
            if (id.isEmpty() || t.selection(parseLong(id)) != null) {
                continue;
            }
            Offer.Odd odd = s.offer.odd(id);
            if (odd == null || !s.offer.bettable(odd)) {
                refuseOdd(ex, s, t, id, odd == null || "EXP".equals(odd.status) ? "ERR_ODDEXP" : "INACTIVE");
                return;
            }
            // One selection per event: a second odd of the same event replaces the first.
            t.selections.removeIf(sel -> {
                Offer.Odd other = s.offer.odd(sel.oddId);
                return other != null && other.eventId == odd.eventId;
            });
            t.selections.add(new CentralTicketState.Selection(odd.id, odd.rate));
        }
        if (t.isSystem()) {
            t.syncSystems(s.offer);
        }
        send(ex, s, t);
    }

    private static void refuseOdd(Exchange ex, StubState s, CentralTicketState t, String id, String code) {
        CentralTicketState probe = new CentralTicketState(t.deviceId, t.flag);
        probe.id = t.id;
        probe.type = t.type;
        probe.selections.addAll(t.selections);
        Offer.Odd odd = s.offer.odd(id);
        if (odd != null) {
            probe.selections.add(new CentralTicketState.Selection(odd.id, odd.rate));
        }
        probe.errors.add(code + ":" + id);
        Map<String, Object> ticket = probe.toJson(s.offer, Sessions.client(ex));
        ex.json(409, Json.obj("data", Json.obj("centralTicket", Json.obj("centralTicket", ticket)),
                "errors", Json.obj("centralTicket", Json.obj("ticket", Json.list(Json.obj("label", code, "id", Json.list(id)))))));
    }

    private static void removeOdd(Exchange ex, StubState s, CentralTicketState t) {
        long id = parseLong(ex.param("ODD_ID"));
        t.selections.removeIf(sel -> sel.oddId == id);
        t.spellStakes.keySet().retainAll(t.units(s.offer).keySet());
        if (t.selections.isEmpty()) {
            t.systems.clear();
            t.activeFreebet = null;
            t.activeFreebetAmount = null;
        }
    }

    private static List<CentralTicketState.Selection> selections(CentralTicketState t, String ids) {
        List<CentralTicketState.Selection> out = new ArrayList<>();
        for (String raw : ids.split(",")) {
            CentralTicketState.Selection sel = t.selection(parseLong(raw.trim()));
            if (sel != null) {
                out.add(sel);
            }
        }
        return out;
    }

    /** oddtag: the odds form one group under the letter of the first of them (system tickets). */
    private static void createGroup(Exchange ex, StubState s, CentralTicketState t) {
        List<CentralTicketState.Selection> sels = selections(t, ex.param("ODDS_ID_LIST"));
        if (sels.isEmpty()) {
            return;
        }
        String letter = sels.get(0).top ? null : t.groupOf(sels.get(0));
        for (CentralTicketState.Selection sel : sels) {
            sel.tag = null;
            sel.top = false;
        }
        if (letter == null) {
            letter = t.freeTag();
        }
        for (CentralTicketState.Selection sel : sels) {
            sel.tag = letter;
        }
    }

    // ---- stake, type, policy ----

    private static void setTotalBet(Exchange ex, StubState s, CentralTicketState t) {
        BigDecimal value = money(ex.param("VALUE"));
        if (value == null || value.signum() < 0) {
            t.errors.add("ERR_NOSTAKE");
            return;
        }
        t.stake = value;
    }

    private static void setType(Exchange ex, StubState s, CentralTicketState t) {
        String type = ex.param("TYPE");
        if (!TYPES.contains(type)) {
            t.errors.add("ERR_COMMON");
            return;
        }
        boolean wasSystem = t.isSystem();
        t.type = type;
        if (t.isSystem() && !wasSystem) {
            // A new system ticket is laid out anew (syncSystems: (n-1)/n with the stake).
            t.relayoutSystems(s.offer);
        }
        if (!t.isSystem()) {
            for (CentralTicketState.Selection sel : t.selections) {
                sel.tag = null;
                sel.top = false;
            }
        } else {
            t.activeFreebet = null;
            t.activeFreebetAmount = null;
        }
    }

    private static void setRateChange(Exchange ex, StubState s, CentralTicketState t) {
        String type = ex.param("RATE_CHANGE_TYPE");
        if (RATE_CHANGES.contains(type)) {
            t.allowedRateChange = type;
        }
    }

    // ---- systems ----

    private static void activate(Exchange ex, StubState s, CentralTicketState t, boolean on) {
        t.syncSystems(s.offer);
        CentralTicketState.SystemCombi c = t.systems.get(parseInt(ex.param("COMBI_ID")));
        if (c == null) {
            t.errors.add("ERR_COMMON");
            return;
        }
        c.on = on;
        if (on && c.stake.signum() == 0) {
            c.stake = t.stake;
        }
    }

    /**
     * Stake of one system k/n, or of every switched-on one ("all"). Partial: the value is the stake
     * of each of the system's combinations; otherwise it is the system's whole stake.
     */
    private static void setCombinationStake(Exchange ex, StubState s, CentralTicketState t) {
        BigDecimal stake = money(ex.param("STAKE"));
        if (stake == null || stake.signum() < 0) {
            t.errors.add("ERR_NOSTAKE");
            return;
        }
        boolean partial = Boolean.parseBoolean(ex.param("IS_PARCIAL"));
        t.syncSystems(s.offer);
        int n = t.units(s.offer).size();
        String id = ex.param("COMBINATION_ID");
        List<CentralTicketState.SystemCombi> targets = new ArrayList<>();
        if ("all".equalsIgnoreCase(id)) {
            t.systems.values().stream().filter(c -> c.on).forEach(targets::add);
        } else {
            CentralTicketState.SystemCombi c = t.systems.get(parseInt(id));
            if (c != null) {
                targets.add(c);
            }
        }
        for (CentralTicketState.SystemCombi c : targets) {
            c.on = true;
            c.stake = partial ? stake.multiply(BigDecimal.valueOf(CentralTicketState.binomial(n, c.k))) : stake;
        }
        t.stake = stake;
    }

    private static void setSpellStake(Exchange ex, StubState s, CentralTicketState t) {
        BigDecimal stake = money(ex.param("STAKE"));
        String spell = ex.param("SPELL");
        if (stake == null || !t.units(s.offer).containsKey(spell)) {
            t.errors.add("ERR_LAST_SPELL");
            return;
        }
        t.spellStakes.put(spell, stake);
    }

    // ---- free bets ----

    private static void setFreebet(Exchange ex, StubState s, CentralTicketState t) {
        Client c = Sessions.client(ex);
        String id = ex.param("FREEBETCLIENTID");
        ClientItems.Bonus bonus = null;
        if (c != null) {
            for (ClientItems.Bonus b : c.bonuses) {
                if (b.freebet && b.id.equals(id) && ("AVAILABLE".equals(b.state) || "ACTIVE".equals(b.state))) {
                    bonus = b;
                }
            }
        }
        if (bonus == null || t.isSystem() || t.selections.isEmpty()) {
            t.errors.add("MAXBET_FreeBet_Not_Applicable");
            return;
        }
        t.activeFreebet = bonus.id;
        t.activeFreebetAmount = bonus.amount;
    }

    private static void removeFreebet(Exchange ex, StubState s, CentralTicketState t) {
        t.activeFreebet = null;
        t.activeFreebetAmount = null;
    }

    // ---- place bet ----

    /**
     * Places the device's ticket for the logged-in client. Refusals come back as ticket errors
     * (HTTP 200): ERR_NOCLIENT without a login, CLIENT_GAMBLING_PROHIBITED for a client barred from
     * gambling, ODDnotonticket for an empty ticket, the ticket's own
     * checks (stake limits, odds off the offer), ERR_RATEX for rates the odds-change policy refuses,
     * INSUFICIENT_FOUNDS when the balance is below the stake. A bet takes the stake off the balance,
     * goes to the history (state approved) and is answered with its code, date and state, the new
     * balance and the ticket as placed; the device's ticket starts anew.
     */
    private static void placeBet(Exchange ex, StubState s) {
        CentralTicketState t = sessionTicket(ex, s);
        t.errors.clear();
        Client c = Sessions.client(ex);
        if (c == null) {
            t.errors.add("ERR_NOCLIENT");
            send(ex, s, t);
            return;
        }
        if (c.gamblingProhibited) {
            t.errors.add("CLIENT_GAMBLING_PROHIBITED");
            send(ex, s, t);
            return;
        }
        if (t.selections.isEmpty()) {
            t.errors.add("ODDnotonticket");
            send(ex, s, t);
            return;
        }
        if (t.isSystem()) {
            t.syncSystems(s.offer);
            if (t.systems.values().stream().noneMatch(x -> x.on)) {
                t.errors.add("ERR_NOSTAKE");
                send(ex, s, t);
                return;
            }
        }
        List<String> problems = new ArrayList<>(t.checks(s.offer));
        problems.addAll(t.rateChanges(s.offer));
        if (!problems.isEmpty()) {
            t.errors.addAll(problems);
            send(ex, s, t);
            return;
        }
        BigDecimal gross = t.grossStake();
        boolean freebet = t.activeFreebet != null;
        if (!freebet && c.balance.compareTo(gross) < 0) {
            t.errors.add("INSUFICIENT_FOUNDS");
            send(ex, s, t);
            return;
        }
        t.acceptRates(s.offer);
        String code;
        PlacedTicket edited = t.edited ? HistoryRoutes.find(s, t.editedTicketCode) : null;
        if (edited != null) {
            code = edited.code;
        } else {
            code = HistoryRoutes.newTicketCode(s);
        }
        PlacedTicket p = PlacedTicket.of(t, s.offer, code, c.login, s.now(), "approved");
        if (edited != null) {
            // An edited ticket keeps its code; the earlier version goes to its editations and its
            // stake stays paid (only a higher stake costs the difference).
            HistoryRoutes.replaceEdited(s, edited, p);
            gross = gross.subtract(edited.stake).max(BigDecimal.ZERO);
        }
        if (freebet) {
            for (ClientItems.Bonus b : c.bonuses) {
                if (b.id.equals(t.activeFreebet)) {
                    b.state = "USED";
                }
            }
        } else {
            c.balance = c.balance.subtract(gross);
            c.transactions.add(new ClientItems.Transaction(s.nextId("T"), "BET", gross.negate(), c.balance, code, s.now()));
        }
        if (edited == null) {
            s.placedTickets.add(p);
        }
        t.placeBetTicketCode = code;
        t.placeBetDate = p.created.format(CentralTicketState.DATE_TIME);
        t.placeBetState = "approved";
        Map<String, Object> answer = t.toJson(s.offer, c);
        t.reset();
        ex.ok(answer);
    }

    // ---- stored tickets ----

    /** Stores a copy of the ticket under a new booking code; the device's ticket stays as it is. */
    private static void store(Exchange ex, StubState s) {
        CentralTicketState t = sessionTicket(ex, s);
        t.errors.clear();
        if (t.selections.isEmpty()) {
            t.errors.add("ODDnotonticket");
            send(ex, s, t);
            return;
        }
        Client c = Sessions.client(ex);
        String code;
        do {
            code = "S" + s.nextId("");
        } while (s.storedTickets.containsKey(code));
        PlacedTicket p = PlacedTicket.of(t, s.offer, code, c == null ? null : c.login, s.now(), "stored");
        s.storedTickets.put(code, p);
        ex.ok(storedJson(s, ex, p));
    }

    /** The stored ticket as the CentralTicket the app shows (PlaceBetState stored, its code and PIN). */
    static Map<String, Object> storedJson(StubState s, Exchange ex, PlacedTicket p) {
        CentralTicketState copy = fromPlaced(p, p.deviceId == null ? "stored" : p.deviceId);
        copy.id = "stored-" + p.code;
        copy.placeBetTicketCode = p.code;
        copy.placeBetTicketCodePin = p.pin;
        copy.placeBetDate = p.created.format(CentralTicketState.DATE_TIME);
        copy.placeBetState = "stored";
        Map<String, Object> json = copy.toJson(s.offer, Sessions.client(ex));
        json.put("Errors", new ArrayList<>());
        return json;
    }

    /** A ticket with the placed/stored ticket's selections (at their rates then), type and stakes. */
    static CentralTicketState fromPlaced(PlacedTicket p, String deviceId) {
        CentralTicketState t = new CentralTicketState(deviceId, p.flag);
        t.type = p.type;
        t.stake = p.systems.isEmpty() ? p.stake : t.stake;
        for (int i = 0; i < p.lines.size(); i++) {
            PlacedTicket.Line line = p.lines.get(i);
            CentralTicketState.Selection sel = new CentralTicketState.Selection(line.oddId, line.rate);
            if (i < p.groups.size()) {
                String g = p.groups.get(i);
                if (CentralTicketState.SAFEBET_GROUP.equals(g)) {
                    sel.top = true;
                } else {
                    sel.tag = g;
                }
            }
            t.selections.add(sel);
        }
        for (Map.Entry<String, BigDecimal> e : p.systems.entrySet()) {
            int k = parseInt(e.getKey().split("/")[0]);
            CentralTicketState.SystemCombi combi = t.systems.computeIfAbsent(k, CentralTicketState.SystemCombi::new);
            combi.on = true;
            combi.stake = e.getValue();
        }
        return t;
    }

    /** Stored tickets of the logged-in client, else of this device. */
    private static List<PlacedTicket> ownStored(Exchange ex, StubState s) {
        Client c = Sessions.client(ex);
        String device = sessionTicket(ex, s).deviceId;
        List<PlacedTicket> out = new ArrayList<>();
        for (PlacedTicket p : s.storedTickets.values()) {
            if (c != null ? c.login.equals(p.login) : (p.login == null && device.equals(p.deviceId))) {
                out.add(p);
            }
        }
        out.sort((a, b) -> b.created.compareTo(a.created));
        return out;
    }

    private static void storedList(Exchange ex, StubState s) {
        List<Object> list = new ArrayList<>();
        for (PlacedTicket p : ownStored(ex, s)) {
            list.add(storedJson(s, ex, p));
        }
        ex.ok(list);
    }

    /** A stored ticket by booking code or PIN; null after answering 409 (STORED_TICKET_NOT_FOUND). */
    private static PlacedTicket stored(Exchange ex, StubState s, String codeOrPin) {
        String key = codeOrPin == null ? "" : codeOrPin.trim().toUpperCase();
        PlacedTicket p = s.storedTickets.get(key);
        if (p == null) {
            for (PlacedTicket other : s.storedTickets.values()) {
                if (key.equals(other.pin)) {
                    p = other;
                }
            }
        }
        if (p == null) {
            // Read as ApiErrorV2 {key, message} by the v2 routes and as ApiObject.errors by restore.
            ex.json(409, Json.obj("key", "STORED_TICKET_NOT_FOUND", "message", "No stored ticket has this code.",
                    "errors", Json.obj("label", "STORED_TICKET_NOT_FOUND",
                    "centralTicket", Json.obj("ticket", Json.list(Json.obj("label", "STORED_TICKET_NOT_FOUND", "id", Json.list(key)))))));
        }
        return p;
    }

    private static void storedDetail(Exchange ex, StubState s) {
        PlacedTicket p = stored(ex, s, ex.param("TICKET_CODE"));
        if (p != null) {
            ex.ok(storedJson(s, ex, p));
        }
    }

    private static void storedRemove(Exchange ex, StubState s) {
        PlacedTicket p = stored(ex, s, ex.param("TICKET_CODE"));
        if (p != null) {
            s.storedTickets.remove(p.code);
            ex.ok(storedJson(s, ex, p));
        }
    }

    /** A short PIN for the stored ticket (ApiStoredTicketPinResponse); the same PIN on a repeated request. */
    private static void requestPin(Exchange ex, StubState s) {
        PlacedTicket p = stored(ex, s, ex.param("TICKET_CODE"));
        if (p == null) {
            return;
        }
        if (p.pin == null) {
            p.pin = String.format("%06d", Math.abs((p.code + s.storedTickets.size()).hashCode()) % 1_000_000);
        }
        p.isPublic = "1".equals(ex.param("IS_PUBLIC"));
        ex.ok(Json.obj("Pin", p.pin));
    }

    /**
     * Body ApiStoredTicketViaEmailRequest {DeviceId, EmailAddress, LanguageId, Code}; answers ApiBaseResponse,
     * a refusal as the other v2 calls do: 409 with ApiErrorV2 {key, message}.
     */
    private static void sendViaEmail(Exchange ex, StubState s) {
        JsonNode req = ex.json();
        String email = Json.text(req, "EmailAddress");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            ex.json(409, Json.obj("key", "EMAIL_NOT_VALID", "message", "The e-mail address is not valid."));
            return;
        }
        PlacedTicket p = stored(ex, s, Json.text(req, "Code"));
        if (p == null) {
            return;
        }
        s.sentEmails.add(email + " " + (p.pin != null ? p.pin : p.code));
        ex.ok(Json.baseOk(true));
    }

    /** Restores a stored ticket (booking code or PIN) into the device's ticket. */
    private static void restore(Exchange ex, StubState s) {
        PlacedTicket p = stored(ex, s, ex.param("TICKET_CODE_PIN"));
        if (p != null) {
            load(ex, s, p, false);
        }
    }

    /** Copies a placed ticket of the history (or a stored one) into the device's ticket. */
    private static void cloneTicket(Exchange ex, StubState s) {
        String code = ex.param("ticketCode");
        PlacedTicket p = HistoryRoutes.find(s, code);
        if (p == null) {
            p = stored(ex, s, code);
            if (p == null) {
                return;
            }
        }
        load(ex, s, p, false);
    }

    /** Opens a placed ticket of the client for editing (IsEdited): its selections and stake on the device's ticket. */
    private static void edit(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        PlacedTicket p = HistoryRoutes.find(s, ex.param("ticketCode"));
        if (p == null || !c.login.equals(p.login) || !"approved".equals(p.status)) {
            ex.json(409, Json.apiRefused("This ticket cannot be edited."));
            return;
        }
        load(ex, s, p, true);
    }

    private static void load(Exchange ex, StubState s, PlacedTicket p, boolean edit) {
        CentralTicketState t = sessionTicket(ex, s);
        t.reset();
        CentralTicketState copy = fromPlaced(p, t.deviceId);
        t.type = copy.type;
        t.stake = copy.stake;
        t.selections.addAll(copy.selections);
        t.systems.putAll(copy.systems);
        if (edit) {
            t.edited = true;
            t.editedTicketCode = p.code;
        } else {
            // The odds are taken at today's rates.
            t.acceptRates(s.offer);
        }
        if (t.isSystem()) {
            t.syncSystems(s.offer);
        }
        send(ex, s, t);
    }

    /** Buy-back of one odd of an edited ticket: the odd leaves the ticket's open selections (IsWinning BB). */
    private static void buyBackOdd(Exchange ex, StubState s, CentralTicketState t, boolean on) {
        CentralTicketState.Selection sel = t.selection(parseLong(ex.param("oddId")));
        if (sel == null || !t.edited) {
            t.errors.add("ERR_COMMON");
            return;
        }
        if (on) {
            t.boughtBackOdds.add(sel.oddId);
        } else {
            t.boughtBackOdds.remove(sel.oddId);
        }
    }

    // ---- helpers ----

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.replace(",", ".")).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
