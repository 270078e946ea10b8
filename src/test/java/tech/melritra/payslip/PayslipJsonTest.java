/*
 * Checks that each library serializer writes the expected JSON keys in the expected order, and
 * that the matching deserializer reads back an equal value. Every test shares one static
 * ObjectMapper holding all the serializer and deserializer pairs. roundTrip writes a value,
 * compares its top-level key list in order, then reads the JSON back as the value's runtime class.
 * BigDecimal amounts are compared with compareTo, and expected objects are rebuilt from the read
 * amounts before whole-object equality. Further tests fix the reading rules: text flags, dates
 * without an offset, a missing constant value and empty arrays.
 */
package tech.melritra.payslip;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import tech.melritra.payslip.data.ConstantValueResponse;
import tech.melritra.payslip.data.PayslipEntryResponse;
import tech.melritra.payslip.data.PayslipResponse;
import tech.melritra.payslip.deserializers.ConstantValueResponseListDeserializer;
import tech.melritra.payslip.deserializers.PayPeriodClosedEventDeserializer;
import tech.melritra.payslip.deserializers.PayPeriodPlannedEventDeserializer;
import tech.melritra.payslip.deserializers.PayPeriodStartedEventDeserializer;
import tech.melritra.payslip.deserializers.PayPeriodTerminatedEventDeserializer;
import tech.melritra.payslip.deserializers.PayPeriodUpdatedEventDeserializer;
import tech.melritra.payslip.deserializers.PayslipEntryResponseListDeserializer;
import tech.melritra.payslip.deserializers.PayslipResponseDeserializer;
import tech.melritra.payslip.events.PayPeriodClosedEvent;
import tech.melritra.payslip.events.PayPeriodPlannedEvent;
import tech.melritra.payslip.events.PayPeriodStartedEvent;
import tech.melritra.payslip.events.PayPeriodTerminatedEvent;
import tech.melritra.payslip.events.PayPeriodUpdatedEvent;
import tech.melritra.payslip.serializers.ConstantValueResponseListSerializer;
import tech.melritra.payslip.serializers.PayPeriodClosedEventSerializer;
import tech.melritra.payslip.serializers.PayPeriodPlannedEventSerializer;
import tech.melritra.payslip.serializers.PayPeriodStartedEventSerializer;
import tech.melritra.payslip.serializers.PayPeriodTerminatedtedEventSerializer;
import tech.melritra.payslip.serializers.PayPeriodUpdatedEventSerializer;
import tech.melritra.payslip.serializers.PayslipEntryResponseListSerializer;
import tech.melritra.payslip.serializers.PayslipResponseSerializer;

/**
 * Each JSON type goes through the library's serializer and deserializer, registered on an
 * ObjectMapper as a caller registers them.
 */
class PayslipJsonTest {

    /**
     * Built once and shared by every test; the entry and constant pairs are keyed on array types,
     * so those values are passed and read as arrays.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new SimpleModule()
            .addSerializer(PayPeriodPlannedEvent.class, new PayPeriodPlannedEventSerializer())
            .addDeserializer(PayPeriodPlannedEvent.class, new PayPeriodPlannedEventDeserializer())
            .addSerializer(PayPeriodStartedEvent.class, new PayPeriodStartedEventSerializer())
            .addDeserializer(PayPeriodStartedEvent.class, new PayPeriodStartedEventDeserializer())
            .addSerializer(PayPeriodUpdatedEvent.class, new PayPeriodUpdatedEventSerializer())
            .addDeserializer(PayPeriodUpdatedEvent.class, new PayPeriodUpdatedEventDeserializer())
            .addSerializer(PayPeriodTerminatedEvent.class, new PayPeriodTerminatedtedEventSerializer())
            .addDeserializer(PayPeriodTerminatedEvent.class, new PayPeriodTerminatedEventDeserializer())
            .addSerializer(PayPeriodClosedEvent.class, new PayPeriodClosedEventSerializer())
            .addDeserializer(PayPeriodClosedEvent.class, new PayPeriodClosedEventDeserializer())
            .addSerializer(PayslipResponse.class, new PayslipResponseSerializer())
            .addDeserializer(PayslipResponse.class, new PayslipResponseDeserializer())
            .addSerializer(PayslipEntryResponse[].class, new PayslipEntryResponseListSerializer())
            .addDeserializer(PayslipEntryResponse[].class, new PayslipEntryResponseListDeserializer())
            .addSerializer(ConstantValueResponse[].class, new ConstantValueResponseListSerializer())
            .addDeserializer(ConstantValueResponse[].class, new ConstantValueResponseListDeserializer()));

    private static final OffsetDateTime EVENT_DATE = OffsetDateTime.parse("2026-11-30T08:15+01:00");
    private static final LocalDate START = LocalDate.parse("2026-11-01");
    private static final LocalDate END = LocalDate.parse("2026-11-30");
    /**
     * Keys each full period event writes, in order; the terminated and closed events write a
     * prefix of this list.
     */
    private static final List<String> PERIOD_KEYS = List.of("id", "payPeriodId", "eventDate", "subscriberId",
            "countryId", "startDate", "endDate", "workingHours", "enableOvertime", "enableAbsences");

    /**
     * Collects an object node's field names in the order they appear in the JSON, so comparing the
     * result with a List also checks key order.
     */
    private static List<String> keys(JsonNode node) {
        List<String> keys = new ArrayList<>();
        node.fieldNames().forEachRemaining(keys::add);
        return keys;
    }

    /** Writes the value, checks the keys written, and returns what the library reads back. */
    private static <T> T roundTrip(T value, List<String> expectedKeys) throws Exception {
        // Parsing the output to a tree and listing its keys checks what the serializer wrote,
        // independent of the deserializer.
        String json = MAPPER.writeValueAsString(value);
        assertEquals(expectedKeys, keys(MAPPER.readTree(json)));
        // The runtime class selects the registered deserializer; the cast is unchecked but holds
        // because readValue returns an instance of that class.
        @SuppressWarnings("unchecked")
        T read = (T) MAPPER.readValue(json, value.getClass());
        return read;
    }

    /**
     * BigDecimal.equals also compares scale, so 1200.10 and 1200.1 are unequal; compareTo returns
     * 0 for both, so only the numeric value must survive the round trip.
     */
    private static void assertAmount(BigDecimal expected, BigDecimal actual) {
        assertEquals(0, expected.compareTo(actual), expected + " read back as " + actual);
    }

    @Test
    void plannedEventReadsBackWhatItWrites() throws Exception {
        // Arguments follow PERIOD_KEYS order: id 41, payPeriodId 9, eventDate, subscriberId 5,
        // countryId 237, start, end, workingHours 173.33, then the overtime and absences flags.
        PayPeriodPlannedEvent event = new PayPeriodPlannedEvent(41L, 9L, EVENT_DATE, 5L, 237L, START, END, 173.33, true, false);
        assertEquals(event, roundTrip(event, PERIOD_KEYS));
    }

    @Test
    void startedEventReadsBackWhatItWrites() throws Exception {
        PayPeriodStartedEvent event = new PayPeriodStartedEvent(42L, 9L, EVENT_DATE, 5L, 237L, START, END, 160.5, false, true);
        assertEquals(event, roundTrip(event, PERIOD_KEYS));
    }

    @Test
    void updatedEventReadsBackWhatItWrites() throws Exception {
        PayPeriodUpdatedEvent event = new PayPeriodUpdatedEvent(43L, 9L, EVENT_DATE, 5L, 237L, START, END, 151.67, true, true);
        assertEquals(event, roundTrip(event, PERIOD_KEYS));
    }

    @Test
    void terminatedEventReadsBackWhatItWrites() throws Exception {
        PayPeriodTerminatedEvent event = new PayPeriodTerminatedEvent(44L, 9L, EVENT_DATE, 5L, 237L, START, END);
        // subList(0, 7) runs from id through endDate; a terminated event writes no working hours
        // and no flags.
        assertEquals(event, roundTrip(event, PERIOD_KEYS.subList(0, 7)));
    }

    @Test
    void closedEventReadsBackWhatItWrites() throws Exception {
        PayPeriodClosedEvent event = new PayPeriodClosedEvent(45L, 9L, EVENT_DATE, 5L, 237L);
        // subList(0, 5) runs from id through countryId; a closed event has five constructor values
        // and writes no period dates.
        assertEquals(event, roundTrip(event, PERIOD_KEYS.subList(0, 5)));
    }

    @Test
    void eventReadingRules() throws Exception {
        // valueToTree runs the registered serializer and returns an ObjectNode whose values can be
        // replaced before reading.
        ObjectNode node = MAPPER.valueToTree(new PayPeriodPlannedEvent(41L, 9L, EVENT_DATE, 5L, 237L, START, END, 173.33, false, true));
        // With the flags given as text, the test expects "TRUE" to read as true and "yes" as
        // false, so case does not matter and "yes" is not taken as true.
        node.put("enableOvertime", "TRUE").put("enableAbsences", "yes");
        PayPeriodPlannedEvent read = MAPPER.readValue(node.toString(), PayPeriodPlannedEvent.class);
        assertTrue(read.getEnableOvertime());
        assertFalse(read.getEnableAbsences());

        // The same instant without an offset must fail with DateTimeParseException, so eventDate
        // needs an offset such as +01:00.
        node.put("eventDate", "2026-11-30T08:15:00");
        assertThrows(DateTimeParseException.class, () -> MAPPER.readValue(node.toString(), PayPeriodPlannedEvent.class));
    }

    @Test
    void payslipReadsBackWhatItWrites() throws Exception {
        // The tenth value, null here, is not among the nine keys written, and the read-back
        // payslip is expected to hold null in that place as well.
        PayslipResponse payslip = new PayslipResponse(9L, 70L, 3L, 5L, EVENT_DATE, new BigDecimal("1200.10"),
                new BigDecimal("950.60"), new BigDecimal("180.00"), new BigDecimal("310.25"), null);
        PayslipResponse read = roundTrip(payslip, List.of("payPeriodId", "payslipEntryId", "employeeId", "subscriberId",
                "evalDate", "grossSalary", "netSalary", "employeeDeductions", "employerDeductions"));
        // Amounts are checked numerically first; the expected payslip is then rebuilt from the
        // read amounts, so whole-object equality cannot fail on scale alone.
        assertAmount(payslip.getGrossSalary(), read.getGrossSalary());
        assertAmount(payslip.getNetSalary(), read.getNetSalary());
        assertAmount(payslip.getEmployeeDeductions(), read.getEmployeeDeductions());
        assertAmount(payslip.getEmployerDeductions(), read.getEmployerDeductions());
        assertEquals(new PayslipResponse(9L, 70L, 3L, 5L, EVENT_DATE, read.getGrossSalary(), read.getNetSalary(),
                read.getEmployeeDeductions(), read.getEmployerDeductions(), null), read);
    }

    /**
     * Builds an entry with fixed hours and counts; only employeeId and advanceAmount vary, so a
     * read-back entry can be rebuilt from those two.
     */
    private static PayslipEntryResponse entry(Long employeeId, BigDecimal advanceAmount) {
        return new PayslipEntryResponse(9L, employeeId, 5L, EVENT_DATE, 4, 173.33, 180.5, 170.0, 6.5, 2.0, 0.0, 1.5, 8.0, advanceAmount);
    }

    @Test
    void entryListReadsBackWhatItWrites() throws Exception {
        // One advance with two decimals and one of BigDecimal.ZERO cover scales 2 and 0.
        PayslipEntryResponse[] entries = { entry(3L, new BigDecimal("250.50")), entry(4L, BigDecimal.ZERO) };
        String json = MAPPER.writeValueAsString(entries);
        JsonNode tree = MAPPER.readTree(json);
        // On an array node size() counts elements, so 2 means two JSON objects were written.
        assertEquals(2, tree.size());
        // Only the second element's keys are checked; advanceAmount comes last.
        assertEquals(List.of("payPeriodId", "employeeId", "subscriberId", "evalDate", "seniority", "requiredWorkingHours",
                "totalWorkingHours", "regularWorkingHours", "dailyOvertimeHours", "nightOvertimeHours",
                "holidayOvertimeHours", "absencesHours", "leaveHours", "advanceAmount"), keys(tree.get(1)));
        PayslipEntryResponse[] read = MAPPER.readValue(json, PayslipEntryResponse[].class);
        assertEquals(2, read.length);
        for (int i = 0; i < 2; i++) {
            assertAmount(entries[i].getAdvanceAmount(), read[i].getAdvanceAmount());
            // Rebuilding with the read advance keeps equality from depending on scale, as in the
            // payslip test.
            assertEquals(entry(entries[i].getEmployeeId(), read[i].getAdvanceAmount()), read[i]);
        }
    }

    @Test
    void constantValueListReadsBackWhatItWrites() throws Exception {
        // The two constants differ in employeeId, 3 and 4, so swapping constantId and employeeId
        // on read would fail the array check.
        ConstantValueResponse[] constants = { new ConstantValueResponse(9L, 3L, 11L, 0.5, "taux CNPS"),
                new ConstantValueResponse(9L, 4L, 12L, 26.0, "jours ouvrables") };
        String json = MAPPER.writeValueAsString(constants);
        JsonNode tree = MAPPER.readTree(json);
        assertEquals(2, tree.size());
        // The serializer writes constantId before employeeId, unlike the field order of the class,
        // and this list pins that order.
        assertEquals(List.of("payPeriodId", "constantId", "employeeId", "value", "description"), keys(tree.get(1)));
        // assertArrayEquals compares element by element with the Lombok equals, which covers the
        // Double value and the description.
        assertArrayEquals(constants, MAPPER.readValue(json, ConstantValueResponse[].class));
    }

    @Test
    void payslipReadingErrors() throws Exception {
        ObjectNode payslip = MAPPER.valueToTree(new PayslipResponse(9L, 70L, 3L, 5L, EVENT_DATE, BigDecimal.ONE,
                BigDecimal.ONE, BigDecimal.ONE, BigDecimal.ONE, null));
        // evalDate without an offset must also fail, as eventDate does for events.
        payslip.put("evalDate", "2026-11-30T18:00:00");
        assertThrows(DateTimeParseException.class, () -> MAPPER.readValue(payslip.toString(), PayslipResponse.class));

        // The value key is absent; the test expects a NullPointerException rather than a constant
        // with a null value.
        String missingValue = "[{\"payPeriodId\":9,\"constantId\":11,\"employeeId\":3,\"description\":\"taux\"}]";
        assertThrows(NullPointerException.class, () -> MAPPER.readValue(missingValue, ConstantValueResponse[].class));

        // An empty JSON array must read as a zero-length array, not null or an error, for both
        // array deserializers.
        assertEquals(0, MAPPER.readValue("[]", PayslipEntryResponse[].class).length);
        assertEquals(0, MAPPER.readValue("[]", ConstantValueResponse[].class).length);
    }
}
