// Stand-in replacement of the app's back ends (BRCP proxy, TopView API, media CDN) for local runs and
// tests; NOT the real service. This class holds one server instance's in-memory state (orders, redeemed
// tickets, time slots with seats, reservations, transactions, saved locations) and the rules of each endpoint.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final String[] HEAD = {"Server", "OrderId", "Adults", "Kids", "PackageId", "PackageName",
        "FirstName", "LastName", "Email", "PackageCategory", "PackageValidity", "ActivationDate", "ExpirationDate",
        "PreferredActivationDate"};

    /** An error answer: HTTP status plus a ProxyErrorResponse-shaped body {"code", "description"}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    private record Slot(String id, ZonedDateTime start, int capacity, Integer tripId, Integer stopId, String stopName) {}

    private static final class Txn {
        final String id, tour, slotId;
        final List<String> tickets;
        final double total;
        boolean done;

        Txn(String id, String tour, String slotId, List<String> tickets, double total) {
            this.id = id; this.tour = tour; this.slotId = slotId; this.tickets = tickets; this.total = total;
        }
    }

    private final JsonObject settings;
    private final Map<String, JsonObject> tours = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    private final Map<String, String> ticketOrder = new HashMap<>();
    private final Set<String> redeemed = new HashSet<>();
    private final Map<String, Integer> seats = new HashMap<>();
    private final Map<String, Txn> txns = new HashMap<>();
    private final List<JsonObject> locations = new ArrayList<>();
    private int txSeq, reservationSeq;
    private String minAppVersion;
    private boolean forceUpdate;

    Store() {
        JsonObject data;
        try (Reader r = new InputStreamReader(
                Objects.requireNonNull(Store.class.getResourceAsStream("/backend/data.json"), "backend/data.json"),
                StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        settings = data.getAsJsonObject("settings");
        minAppVersion = s(settings, "MinAppVersion");
        for (JsonElement e : data.getAsJsonArray("tours")) tours.put(s(e.getAsJsonObject(), "TourCode"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            String id = s(o, "OrderId");
            ZonedDateTime now = ZonedDateTime.now(zone(s(o, "Server"))), sale = now.minusDays(o.get("SoldDaysAgo").getAsLong());
            o.addProperty("TimeOfSale", fmt(sale));
            if (o.has("ActivatedHoursAgo")) activate(o, now.minusHours(o.get("ActivatedHoursAgo").getAsLong()));
            else o.addProperty("ExpirationDate", fmt(sale.plusDays(365)));
            int adults = 0;
            for (JsonObject t : ticketsOf(o)) {
                t.add("Reservations", new JsonArray());
                t.add("Usage", new JsonArray());
                tickets.put(s(t, "TicketNumber"), t);
                ticketOrder.put(s(t, "TicketNumber"), id);
                if (t.get("IsAdult").getAsBoolean()) adults++;
            }
            for (JsonElement x : arr(o, "ExternalTickets"))
                for (JsonElement r : arr(x.getAsJsonObject(), "Reservations"))
                    seedReservation(r.getAsJsonObject(), tickets.get(s(x.getAsJsonObject(), "AssociatedTicketNumber")));
            o.addProperty("Adults", adults);
            o.addProperty("Kids", ticketsOf(o).size() - adults);
            orders.put(id, o);
        }
    }

    // ---- settings a test can change (the 426 switch, scans) and what a test can read back ----

    synchronized void setMinAppVersion(String v) { minAppVersion = v; }

    synchronized void setForceUpdate(boolean on) { forceUpdate = on; }

    synchronized List<JsonObject> savedLocations() {
        List<JsonObject> out = new ArrayList<>();
        locations.forEach(l -> out.add(l.deepCopy()));
        return out;
    }

    /** Throws the 426 answer when updates are forced, or when the app's version is below the minimum. */
    synchronized void checkVersion(String version) {
        if (forceUpdate || (minAppVersion != null && version != null && compareVersions(version, minAppVersion) < 0))
            throw new ApiError(426, "update-required", forceUpdate ? "A newer version of the app is required"
                : "App version " + version + " is no longer supported; minimum is " + minAppVersion);
    }

    static int compareVersions(String a, String b) {
        int[] x = versionParts(a), y = versionParts(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? x[i] : 0) - (i < y.length ? y[i] : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int[] versionParts(String v) {
        return Arrays.stream(v.split("-")[0].split("\\.")).mapToInt(p -> {
            String digits = p.replaceAll("\\D", "");
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }).toArray();
    }

    /** Simulates a gate scan: activates the order on its first use and records a Usage of the tour. */
    synchronized void recordUsage(String ticketNumber, String tourCode) {
        JsonObject t = tickets.get(ticketNumber), o = t == null ? null : orders.get(ticketOrder.get(ticketNumber));
        if (t == null) throw new ApiError(404, "ticket-not-found", "Unknown ticket " + ticketNumber);
        if (!hasTour(o, tourCode)) throw new ApiError(400, "tour-not-in-package", "Tour " + tourCode + " is not in this package");
        if (isNull(o, "ActivationDate")) activate(o, ZonedDateTime.now(zone(s(o, "Server"))));
        JsonObject usage = obj("TourId", tourCode, "UsageDate", fmt(ZonedDateTime.now(zone(s(o, "Server")))));
        t.getAsJsonArray("Usage").add(usage);
        for (JsonElement x : arr(o, "ExternalTickets"))
            if (ticketNumber.equals(s(x.getAsJsonObject(), "AssociatedTicketNumber")) && !"brcp".equals(s(tours.get(tourCode), "Provider")))
                x.getAsJsonObject().getAsJsonArray("Usage").add(usage.deepCopy());
    }

    // ---- dispatch ----

    synchronized Object brcp(String op, JsonObject req) {
        return switch (op) {
            case "redeem-order-status" -> redeemOrderStatus(req);
            case "redeem-tickets" -> redeemTickets(req);
            case "check-order-status" -> checkOrderStatus(req);
            case "order-update" -> orderUpdate(req);
            case "order-activate" -> orderActivate(req);
            case "terms-and-conditions" -> terms(req);
            case "reservation-availability" -> availability(req);
            case "reservation-create" -> createReservation(req);
            case "reservation-reschedule-fees" -> rescheduleFees(req);
            case "reservation-checkout" -> checkout(req);
            case "reservation-cancel" -> cancel(req);
            case "cfa-qrcode-refresh-interval" -> settings.get("QrRefreshSeconds").deepCopy();
            default -> throw new ApiError(404, "not-found", "Unknown BRCP endpoint " + op);
        };
    }

    synchronized JsonElement topview(String path, JsonObject req) {
        switch (path) {
            case "gps/SaveLocation" -> {
                if (get(req, "latitude") == null || get(req, "longitude") == null)
                    throw new ApiError(400, "missing-coordinates", "latitude and longitude are required");
                JsonObject rec = req.deepCopy();
                rec.addProperty("ReceivedAt", fmt(ZonedDateTime.now(ZoneId.of("UTC"))));
                locations.add(rec);
                return new JsonPrimitive(true);
            }
            case "cfa/getsetting/CFAQRDelay" -> {
                return obj("Success", true, "Reason", "", "Message", "OK",
                    "Data", obj("Name", "CFAQRDelay", "Value", settings.get("CFAQRDelaySeconds")));
            }
            default -> throw new ApiError(404, "not-found", "Unknown TopView endpoint " + path);
        }
    }

    synchronized byte[] packageZip(int packageId) {
        for (JsonObject o : orders.values())
            if (o.get("PackageId").getAsInt() == packageId) {
                List<JsonObject> list = new ArrayList<>();
                arr(o, "TourCodes").forEach(c -> list.add(tours.get(c.getAsString())));
                return PackageZip.build(s(o, "PackageName"), list);
            }
        throw new ApiError(404, "package-not-found", "Unknown package " + packageId);
    }

    // ---- orders and tickets ----

    private JsonObject redeemOrderStatus(JsonObject req) {
        String code = s(req, "authCode");
        if (code == null || code.isBlank()) throw new ApiError(400, "missing-auth-code", "An order number is required");
        String c = code.trim().toUpperCase();
        JsonObject o = orders.values().stream().filter(x -> c.equalsIgnoreCase(s(x, "OrderNumber"))).findFirst()
            .orElse(orders.get(c.length() >= 12 ? c.substring(0, 12) : c));
        if (o == null) throw new ApiError(404, "order-not-found", "No order found for order number " + code);
        String sign = s(server(s(o, "Server")), "CurrencySign");
        JsonArray available = new JsonArray();
        for (JsonObject t : ticketsOf(o))
            if (!redeemed.contains(s(t, "TicketNumber")))
                available.add(obj("TicketNumber", s(t, "TicketNumber"), "IsAdult", t.get("IsAdult"),
                    "SequenceNumber", t.get("SequenceNumber"), "Fee", 0.0, "CurrencySign", sign));
        JsonObject j = obj("OrderId", s(o, "OrderId"), "AvailableTickets", available, "Tours", toursJson(o),
            "DurationValidity", s(o, "PackageValidity").matches("\\d+") ? s(o, "PackageValidity") + " hours" : s(o, "PackageValidity"));
        for (String k : new String[] {"PackageName", "PackageId", "Adults", "Kids", "Email", "FirstName", "LastName",
            "ActivationDate", "ExpirationDate", "PackageValidity"}) j.add(k, o.has(k) ? o.get(k).deepCopy() : JsonNull.INSTANCE);
        return j;
    }

    private JsonObject redeemTickets(JsonObject req) {
        List<String> nums = new ArrayList<>();
        arr(req, "TicketNumbers").forEach(e -> nums.add(e.isJsonNull() ? "" : e.getAsString()));
        if (nums.isEmpty()) throw new ApiError(400, "missing-tickets", "TicketNumbers is empty");
        Set<String> ids = new HashSet<>();
        for (String n : nums) {
            if (!tickets.containsKey(n)) throw new ApiError(404, "ticket-not-found", "Unknown ticket " + n);
            if (redeemed.contains(n)) throw new ApiError(409, "ticket-already-redeemed", "Ticket " + n + " was already downloaded");
            ids.add(ticketOrder.get(n));
        }
        if (ids.size() > 1) throw new ApiError(400, "mixed-orders", "All tickets must belong to one order");
        JsonObject o = orders.get(ids.iterator().next());
        redeemed.addAll(nums);
        if (!o.has("redemptionTime")) o.addProperty("redemptionTime", fmt(ZonedDateTime.now(zone(s(o, "Server")))));
        return orderJson(o, nums, false);
    }

    private JsonObject checkOrderStatus(JsonObject req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(req, "OrderIds")) {
            JsonObject o = e.isJsonNull() ? null : orders.get(e.getAsString().trim().toUpperCase());
            if (o != null) out.add(orderJson(o, numbers(o), true));
        }
        return obj("Orders", out);
    }

    private JsonObject orderUpdate(JsonObject req) {
        JsonObject o = order(req);
        String email = s(req, "Email"), pad = s(req, "PreferredActivationDate");
        if (email == null && pad == null) throw new ApiError(400, "nothing-to-update", "Send Email and/or PreferredActivationDate");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ApiError(400, "invalid-email", "'" + email + "' is not a valid email address");
        if (pad != null) {
            LocalDate day;
            try { day = OffsetDateTime.parse(pad).toLocalDate(); } catch (RuntimeException ex) {
                throw new ApiError(400, "invalid-date", "PreferredActivationDate '" + pad + "' is not an ISO-8601 date-time with offset");
            }
            if (!isNull(o, "ActivationDate")) throw new ApiError(409, "order-already-activated", "The pass is already active; its start date can't be changed");
            if (day.isBefore(LocalDate.now(zone(s(o, "Server"))))) throw new ApiError(400, "date-in-past", "The start date " + day + " is in the past");
            if (day.isAfter(OffsetDateTime.parse(s(o, "ExpirationDate")).toLocalDate()))
                throw new ApiError(400, "date-after-expiry", "The start date " + day + " is after the pass expires");
            o.addProperty("PreferredActivationDate", pad);
        }
        if (email != null) o.addProperty("Email", email);
        return orderJson(o, numbers(o), false);
    }

    private JsonObject orderActivate(JsonObject req) {
        JsonObject o = order(req);
        if (!isNull(o, "ActivationDate")) throw new ApiError(409, "order-already-activated", "Order " + s(o, "OrderId") + " is already active");
        activate(o, ZonedDateTime.now(zone(s(o, "Server"))));
        return obj("OrderId", s(o, "OrderId"), "Activated", true, "ActivationDate", s(o, "ActivationDate"), "ExpirationDate", s(o, "ExpirationDate"));
    }

    private String terms(JsonObject req) {
        JsonObject o = order(req);
        String v = s(o, "PackageValidity");
        return "<!doctype html><html><head><meta charset=\"utf-8\"></head><body><h2>Terms and conditions</h2><p>"
            + PackageZip.esc(s(o, "PackageName")) + " (order " + s(o, "OrderId") + ") is valid for "
            + (v.matches("\\d+") ? v + " hours" : PackageZip.esc(v)) + " from its first use or chosen start date.</p>"
            + "<p>Timed tours need a reservation; rescheduling may carry a fee.</p>"
            + "<p><small>Served by the local stand-in back end, not the real service.</small></p></body></html>";
    }

    // ---- reservations ----

    private JsonArray availability(JsonObject req) {
        JsonObject tour = reservableTour(req);
        requestTickets(req, tour);
        LocalDate from = date(req, "StartDate"), to = date(req, "EndDate");
        if (to.isBefore(from) || from.plusDays(31).isBefore(to))
            throw new ApiError(400, "invalid-date-range", "EndDate must be on or after StartDate and at most 31 days later");
        JsonArray out = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1))
            for (Slot sl : slots(tour, d)) {
                int n = left(sl);
                if (sl.tripId() == null) { out.add(obj("TimeslotId", sl.id(), "StartTime", fmt(sl.start()), "AvailableSeats", n)); continue; }
                JsonObject p = obj("TimeslotId", sl.id(), "AvailableSeats", n);
                out.add(obj("StartTime", fmt(sl.start()), "AvailableSeats", n, "Passengers", obj("Adult", p, "Kid", p.deepCopy()),
                    "Trip", obj("TripId", sl.tripId(), "StopId", sl.stopId(), "StopName", sl.stopName())));
            }
        return out;
    }

    private JsonObject createReservation(JsonObject req) {
        JsonObject tour = reservableTour(req);
        String code = s(tour, "TourCode");
        Map<String, JsonObject> ts = requestTickets(req, tour);
        Set<String> slotIds = new HashSet<>();
        ts.values().forEach(e -> slotIds.add(s(e, "timeslot_id")));
        if (slotIds.contains(null) || slotIds.size() != 1)
            throw new ApiError(400, "invalid-timeslot", "Every ticket needs the same timeslot_id");
        Slot slot = findSlot(tour, slotIds.iterator().next());
        JsonElement trip = get(req, "Trip");
        if (trip != null && !trip.isJsonNull() && (slot.tripId() == null
                || slot.tripId() != trip.getAsJsonObject().get("TripId").getAsInt()
                || slot.stopId() != trip.getAsJsonObject().get("StopId").getAsInt()))
            throw new ApiError(400, "trip-mismatch", "Trip does not match timeslot " + slot.id());
        if (slot.start().isBefore(ZonedDateTime.now())) throw new ApiError(400, "timeslot-in-past", "Timeslot " + slot.id() + " has already started");
        for (String n : ts.keySet()) {
            JsonObject o = orders.get(ticketOrder.get(n));
            if (!isNull(o, "ActivationDate") && slot.start().toOffsetDateTime().isAfter(OffsetDateTime.parse(s(o, "ExpirationDate"))))
                throw new ApiError(400, "outside-validity", "Timeslot " + slot.id() + " is after the pass expires");
        }
        int need = needed(ts.keySet(), code, slot);
        if (left(slot) < need) throw full(slot);
        double sub = 0;
        for (Map.Entry<String, JsonObject> e : ts.entrySet()) {
            JsonObject t = tickets.get(e.getKey()), r = active(t, code);
            sub += r != null && slot.id().equals(s(r, "TimeslotId")) ? 0 : fee(tour, passengerType(e.getValue(), t), r != null);
        }
        JsonObject srv = server(s(tour.getAsJsonObject("Schedule"), "Server"));
        double tax = round(sub * srv.get("TaxRate").getAsDouble()), total = round(sub + tax);
        Txn tx = new Txn(String.format("TX-%06d", ++txSeq), code, slot.id(), new ArrayList<>(ts.keySet()), total);
        txns.put(tx.id, tx);
        return obj("TransactionID", tx.id, "PaymentInfo",
            obj("CurrencySign", s(srv, "CurrencySign"), "Subtotal", round(sub), "Tax", tax, "Total", total));
    }

    private JsonArray rescheduleFees(JsonObject req) {
        JsonObject tour = reservableTour(req);
        String code = s(tour, "TourCode"), sign = s(server(s(tour.getAsJsonObject("Schedule"), "Server")), "CurrencySign");
        JsonElement st = get(req, "StartTime");
        long startMillis = st == null || st.isJsonNull() ? 0 : st.getAsLong();
        JsonArray out = new JsonArray();
        requestTickets(req, tour).forEach((n, e) -> {
            JsonObject t = tickets.get(n), r = active(t, code);
            boolean unchanged = r != null && startMillis != 0 && OffsetDateTime.parse(s(r, "StartDate")).toInstant().toEpochMilli() == startMillis;
            out.add(obj("TicketId", n, "CurrencySign", sign, "Fee", unchanged ? 0.0 : fee(tour, passengerType(e, t), r != null)));
        });
        return out;
    }

    private JsonObject checkout(JsonObject req) {
        String id = s(req, "TransactionID");
        Txn tx = id == null ? null : txns.get(id);
        if (tx == null) throw new ApiError(404, "transaction-not-found", "Unknown TransactionID " + id);
        if (tx.done) throw new ApiError(409, "already-checked-out", "Transaction " + id + " is already checked out");
        String total = s(req, "Total");
        if (total != null && !total.equals("null")) {
            double t;
            try { t = Double.parseDouble(total); } catch (NumberFormatException e) { throw new ApiError(400, "invalid-total", "Total '" + total + "' is not a number"); }
            if (Math.abs(t - tx.total) > 0.005)
                throw new ApiError(400, "total-mismatch", "Total " + total + " does not match the reservation total " + tx.total);
        }
        String token = s(req, "PaymentToken");
        if (tx.total > 0 && (token == null || token.isBlank()))
            throw new ApiError(402, "payment-token-required", String.format("A payment token is required to pay %.2f", tx.total));
        JsonObject tour = tours.get(tx.tour);
        Slot slot = findSlot(tour, tx.slotId);
        if (left(slot) < needed(tx.tickets, tx.tour, slot)) throw full(slot);
        String now = fmt(ZonedDateTime.now(slot.start().getZone()));
        long minutes = tour.getAsJsonObject("Schedule").get("Minutes").getAsLong();
        JsonArray ids = new JsonArray();
        for (String n : tx.tickets) {
            JsonObject t = tickets.get(n), old = active(t, tx.tour);
            if (old != null) {
                old.addProperty("CancellationDate", now);
                adjustSeats(tour, s(old, "TimeslotId"), 1);
            }
            String rid = String.format("R-%06d", ++reservationSeq);
            ids.add(rid);
            t.getAsJsonArray("Reservations").add(obj("TourId", tx.tour, "ReservationId", rid, "StartDate", fmt(slot.start()),
                "EndDate", fmt(slot.start().plusMinutes(minutes)), "CancellationDate", null,
                "TripId", slot.tripId() == null ? null : String.valueOf(slot.tripId()), "StopName", slot.stopName(), "TimeslotId", slot.id()));
        }
        adjustSeats(tour, slot.id(), -tx.tickets.size());
        tx.done = true;
        return obj("TransactionID", tx.id, "Status", "completed", "Charged", tx.total, "ReservationIds", ids);
    }

    private JsonObject cancel(JsonObject req) {
        String code = s(req, "TourId");
        JsonObject tour = code == null ? null : tours.get(code);
        if (tour == null) throw new ApiError(404, "tour-not-found", "Unknown TourId " + code);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arr(req, "TicketIds")) {
            String n = e.isJsonObject() ? s(e.getAsJsonObject(), "ticket_id") : e.getAsString();
            JsonObject t = tickets.get(n);
            if (t == null) throw new ApiError(404, "ticket-not-found", "Unknown ticket " + n);
            JsonObject r = active(t, code);
            if (r == null) continue;
            if (OffsetDateTime.parse(s(r, "StartDate")).isBefore(OffsetDateTime.now()))
                throw new ApiError(409, "reservation-started", "Reservation " + s(r, "ReservationId") + " has already started");
            found.add(r);
        }
        if (found.isEmpty()) throw new ApiError(404, "reservation-not-found", "No active reservation for tour " + code + " on these tickets");
        JsonArray ids = new JsonArray();
        String now = fmt(ZonedDateTime.now(zone(s(tour.getAsJsonObject("Schedule"), "Server"))));
        for (JsonObject r : found) {
            r.addProperty("CancellationDate", now);
            adjustSeats(tour, s(r, "TimeslotId"), 1);
            ids.add(s(r, "ReservationId"));
        }
        return obj("Cancelled", ids.size(), "ReservationIds", ids);
    }

    // ---- helpers: reservations ----

    private JsonObject reservableTour(JsonObject req) {
        String code = s(req, "TourId");
        if (code == null) throw new ApiError(400, "missing-tour", "TourId is required");
        JsonObject t = tours.get(code);
        if (t == null) throw new ApiError(404, "tour-not-found", "Unknown TourId " + code);
        if (!t.has("Schedule")) throw new ApiError(400, "reservation-not-offered", "Tour " + code + " takes no reservations");
        String at = s(req, "AdmissionType");
        if (at != null && !at.equals(s(t, "AdmissionType")))
            throw new ApiError(400, "admission-type-mismatch", "AdmissionType " + at + " does not match tour " + code);
        return t;
    }

    /** The request's TicketIds (objects with ticket_id, or plain strings), checked against the tour, by ticket number. */
    private Map<String, JsonObject> requestTickets(JsonObject req, JsonObject tour) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement e : arr(req, "TicketIds")) {
            JsonObject entry = e.isJsonObject() ? e.getAsJsonObject() : obj("ticket_id", e.getAsString());
            String n = s(entry, "ticket_id");
            if (!tickets.containsKey(n)) throw new ApiError(404, "ticket-not-found", "Unknown ticket " + n);
            if (!hasTour(orders.get(ticketOrder.get(n)), s(tour, "TourCode")))
                throw new ApiError(400, "tour-not-in-package", "Ticket " + n + " does not include tour " + s(tour, "TourCode"));
            out.put(n, entry);
        }
        if (out.isEmpty()) throw new ApiError(400, "missing-tickets", "TicketIds is empty");
        return out;
    }

    private static String passengerType(JsonObject entry, JsonObject ticket) {
        String p = s(entry, "passenger_type");
        if (p == null) return ticket.get("IsAdult").getAsBoolean() ? "adult" : "kid";
        if (!p.equals("adult") && !p.equals("kid")) throw new ApiError(400, "invalid-passenger-type", "passenger_type must be adult or kid, not " + p);
        return p;
    }

    private static double fee(JsonObject tour, String passengerType, boolean reschedule) {
        return tour.getAsJsonObject("Schedule").getAsJsonObject(reschedule ? "RescheduleFee" : "ReservationFee").get(passengerType).getAsDouble();
    }

    private List<Slot> slots(JsonObject tour, LocalDate day) {
        JsonObject sc = tour.getAsJsonObject("Schedule");
        ZoneId z = zone(s(sc, "Server"));
        List<Slot> out = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, JsonElement> e : sc.getAsJsonObject("Times").entrySet()) {
            index++;
            ZonedDateTime start = day.atTime(LocalTime.parse(e.getKey())).atZone(z);
            String id = s(tour, "TourCode") + "_" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + "_" + e.getKey().replace(":", "");
            int cap = e.getValue().getAsInt();
            if (!sc.has("Stops")) { out.add(new Slot(id, start, cap, null, null, null)); continue; }
            for (JsonElement st : sc.getAsJsonArray("Stops")) {
                JsonObject so = st.getAsJsonObject();
                out.add(new Slot(id + "_S" + so.get("StopId").getAsInt(), start.plusMinutes(so.get("OffsetMinutes").getAsLong()), cap,
                    day.getDayOfYear() * 100 + index, so.get("StopId").getAsInt(), s(so, "StopName")));
            }
        }
        return out;
    }

    /**
     * An external ticket's data.json reservation given as StartInDays (from today in the tour's zone) and Time: it gets
     * that slot's dates and seat; its associated ticket, where reservation-checkout puts reservations, holds it too.
     */
    private void seedReservation(JsonObject r, JsonObject ticket) {
        if (!r.has("StartInDays")) return;
        JsonObject tour = tours.get(s(r, "TourId"));
        LocalDate day = LocalDate.now(zone(s(tour.getAsJsonObject("Schedule"), "Server"))).plusDays(r.remove("StartInDays").getAsLong());
        String time = r.remove("Time").getAsString().replace(":", "");
        Slot sl = findSlot(tour, s(tour, "TourCode") + "_" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + "_" + time);
        r.addProperty("ReservationId", String.format("R-%06d", ++reservationSeq));
        r.addProperty("StartDate", fmt(sl.start()));
        r.addProperty("EndDate", fmt(sl.start().plusMinutes(tour.getAsJsonObject("Schedule").get("Minutes").getAsLong())));
        r.add("CancellationDate", JsonNull.INSTANCE);
        r.addProperty("TimeslotId", sl.id());
        adjustSeats(tour, sl.id(), -1);
        ticket.getAsJsonArray("Reservations").add(r.deepCopy());
    }

    private Slot findSlot(JsonObject tour, String id) {
        String[] p = id.split("_");
        if (p.length >= 3 && p[0].equals(s(tour, "TourCode")) && p[1].matches("\\d{8}"))
            for (Slot sl : slots(tour, LocalDate.parse(p[1], DateTimeFormatter.BASIC_ISO_DATE)))
                if (sl.id().equals(id)) return sl;
        throw new ApiError(404, "timeslot-not-found", "Unknown timeslot " + id + " for tour " + s(tour, "TourCode"));
    }

    private int left(Slot sl) { return seats.getOrDefault(sl.id(), sl.capacity()); }

    private void adjustSeats(JsonObject tour, String slotId, int delta) {
        if (slotId != null) seats.put(slotId, left(findSlot(tour, slotId)) + delta);
    }

    /** Seats the tickets need in the slot: those already holding this very slot need none. */
    private int needed(Iterable<String> nums, String tour, Slot slot) {
        int n = 0;
        for (String num : nums) {
            JsonObject r = active(tickets.get(num), tour);
            if (r == null || !slot.id().equals(s(r, "TimeslotId"))) n++;
        }
        return n;
    }

    private ApiError full(Slot sl) {
        int n = left(sl);
        return new ApiError(409, "slot-full", n == 0 ? "The time slot " + fmt(sl.start()) + " is full"
            : "Only " + n + " seat(s) left at " + fmt(sl.start()));
    }

    private static JsonObject active(JsonObject ticket, String tour) {
        for (JsonElement e : ticket.getAsJsonArray("Reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (tour.equals(s(r, "TourId")) && isNull(r, "CancellationDate")) return r;
        }
        return null;
    }

    // ---- helpers: orders and JSON output ----

    private JsonObject order(JsonObject req) {
        String id = s(req, "OrderId");
        if (id == null || id.isBlank()) throw new ApiError(400, "missing-order-id", "OrderId is required");
        JsonObject o = orders.get(id.trim().toUpperCase());
        if (o == null) throw new ApiError(404, "order-not-found", "Unknown order " + id);
        return o;
    }

    private void activate(JsonObject o, ZonedDateTime at) {
        String v = s(o, "PackageValidity");
        o.addProperty("ActivationDate", fmt(at));
        o.addProperty("ExpirationDate", fmt(v.matches("\\d+") && !v.equals("24") ? at.plusHours(Long.parseLong(v))
            : at.toLocalDate().plusDays(1).atTime(3, 0).atZone(at.getZone())));
    }

    private boolean expired(JsonObject o) { return OffsetDateTime.parse(s(o, "ExpirationDate")).isBefore(OffsetDateTime.now()); }

    private static boolean hasTour(JsonObject o, String tour) {
        for (JsonElement c : arr(o, "TourCodes")) if (c.getAsString().equals(tour)) return true;
        return false;
    }

    private static List<JsonObject> ticketsOf(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        arr(o, "Tickets").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static List<String> numbers(JsonObject o) {
        List<String> out = new ArrayList<>();
        ticketsOf(o).forEach(t -> out.add(s(t, "TicketNumber")));
        return out;
    }

    /** Order (redeem-tickets, order-update) or OrderUpdate (check-order-status, update = true) JSON. */
    private JsonObject orderJson(JsonObject o, List<String> nums, boolean update) {
        JsonObject j = new JsonObject();
        for (String k : HEAD) j.add(k, o.has(k) ? o.get(k).deepCopy() : JsonNull.INSTANCE);
        if (!update) for (String k : new String[] {"redemptionTime", "TimeOfSale"}) j.add(k, o.has(k) ? o.get(k) : JsonNull.INSTANCE);
        j.add("Tours", toursJson(o));
        JsonArray ext = new JsonArray(), ts = new JsonArray();
        for (JsonElement e : arr(o, "ExternalTickets")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            if (!nums.contains(s(x, "AssociatedTicketNumber"))) continue;
            x.addProperty("id", s(x, "AssociatedTicketNumber"));
            x.add("StartDate", o.get("ActivationDate") == null ? JsonNull.INSTANCE : o.get("ActivationDate"));
            x.add("EndDate", o.get("ExpirationDate"));
            ext.add(x);
        }
        for (String n : nums) {
            JsonObject t = tickets.get(n);
            JsonObject tj = obj("TicketNumber", n, "IsAdult", t.get("IsAdult"), "ActivationDate", j.get("ActivationDate"),
                "ExpirationDate", j.get("ExpirationDate"), "ActiveStatus", expired(o) ? "EXPIRED" : "ACTIVE",
                "Reservations", t.get("Reservations").deepCopy(), update ? "Usages" : "Usage", t.get("Usage").deepCopy());
            if (!update) for (String k : new String[] {"n1", "n2", "SequenceNumber"}) tj.add(k, t.get(k));
            if (!update) for (String k : new String[] {"PackageId", "PackageName", "PackageCategory"}) tj.add(k, o.get(k));
            ts.add(tj);
        }
        j.add("ExternalTickets", ext);
        j.add("Tickets", ts);
        return j;
    }

    private JsonArray toursJson(JsonObject o) {
        JsonArray a = new JsonArray();
        for (JsonElement c : arr(o, "TourCodes")) {
            JsonObject src = tours.get(c.getAsString()), t = src.deepCopy();
            t.remove("Schedule");
            t.add("OrderExpirationDate", o.get("ExpirationDate"));
            t.addProperty("ReservationState", reservationState(src, o));
            a.add(t);
        }
        return a;
    }

    private String reservationState(JsonObject tour, JsonObject o) {
        String code = s(tour, "TourCode");
        if (expired(o)) return "expired";
        if (!tour.get("ReservationRequired").getAsBoolean()) return "tickets";
        List<JsonObject> ts = ticketsOf(o);
        if (ts.stream().anyMatch(t -> active(t, code) == null)) return "reservation";
        boolean used = ts.stream().allMatch(t -> t.getAsJsonArray("Usage").asList().stream()
            .anyMatch(u -> code.equals(s(u.getAsJsonObject(), "TourId"))));
        return tour.get("IsSingleEntry").getAsBoolean() && used ? "used" : "tickets";
    }

    private JsonObject server(String name) {
        JsonObject srv = settings.getAsJsonObject("Servers").getAsJsonObject(name == null ? "" : name.toLowerCase());
        if (srv == null) throw new ApiError(500, "unknown-server", "No settings for server " + name);
        return srv;
    }

    private ZoneId zone(String server) { return ZoneId.of(s(server(server), "Zone")); }

    private static String fmt(ZonedDateTime t) { return t.format(TS); }

    private static double round(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    private static LocalDate date(JsonObject req, String key) {
        try { return LocalDate.parse(s(req, key)); } catch (RuntimeException e) {
            throw new ApiError(400, "invalid-date", key + " must be a yyyy-MM-dd date");
        }
    }

    // ---- helpers: tolerant JSON access ----

    /** The member named key, matched exactly or else ignoring case; null when absent. */
    static JsonElement get(JsonObject o, String key) {
        if (o.has(key)) return o.get(key);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean isNull(JsonObject o, String key) { return s(o, key) == null || s(o, key).isEmpty(); }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A JSON object from key/value pairs; values are JSON elements, strings, numbers, booleans or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE
                : kv[i + 1] instanceof JsonElement je ? je : GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
