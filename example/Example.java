/*
 * Registers the library's custom serializers and deserializers for the planned pay period event
 * and for arrays of constant values on one Jackson ObjectMapper. It then writes an event and two
 * constants to JSON, prints each JSON string, and prints what the mapper reads back from it.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Arrays;

import tech.melritra.payslip.data.ConstantValueResponse;
import tech.melritra.payslip.deserializers.ConstantValueResponseListDeserializer;
import tech.melritra.payslip.deserializers.PayPeriodPlannedEventDeserializer;
import tech.melritra.payslip.events.PayPeriodPlannedEvent;
import tech.melritra.payslip.serializers.ConstantValueResponseListSerializer;
import tech.melritra.payslip.serializers.PayPeriodPlannedEventSerializer;

/**
 * A caller's part: register the library's serializers and deserializers, write JSON and read it back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Each pair is registered on the exact type it handles; the constant pair is keyed on
        // ConstantValueResponse[], so constants are written and read as arrays.
        ObjectMapper mapper = new ObjectMapper().registerModule(new SimpleModule()
                .addSerializer(PayPeriodPlannedEvent.class, new PayPeriodPlannedEventSerializer())
                .addDeserializer(PayPeriodPlannedEvent.class, new PayPeriodPlannedEventDeserializer())
                .addSerializer(ConstantValueResponse[].class, new ConstantValueResponseListSerializer())
                .addDeserializer(ConstantValueResponse[].class, new ConstantValueResponseListDeserializer()));

        PayPeriodPlannedEvent event = PayPeriodPlannedEvent.builder().id(41L).payPeriodId(9L)
                .eventDate(OffsetDateTime.parse("2026-11-30T08:15+01:00")).subscriberId(5L).countryId(237L)
                .startDate(LocalDate.parse("2026-11-01")).endDate(LocalDate.parse("2026-11-30"))
                .workingHours(173.33).enableOvertime(true).enableAbsences(false).build();
        String eventJson = mapper.writeValueAsString(event);
        System.out.println(eventJson);
        // Reading picks the registered deserializer for the class passed, and println shows the
        // read event through its own toString.
        System.out.println(mapper.readValue(eventJson, PayPeriodPlannedEvent.class));

        ConstantValueResponse[] constants = {
                new ConstantValueResponse(9L, 3L, 11L, 0.5, "taux CNPS"),
                new ConstantValueResponse(9L, 3L, 12L, 26.0, "jours ouvrables") };
        String constantsJson = mapper.writeValueAsString(constants);
        System.out.println(constantsJson);
        // Arrays.toString prints each element's Lombok toString; an array's own toString would
        // print only its type and hash.
        System.out.println(Arrays.toString(mapper.readValue(constantsJson, ConstantValueResponse[].class)));
    }
}
