/*
 * Maps one JSON object to a PayPeriodTerminatedEvent. It reads the identifiers, the event
 * timestamp, and the start and end dates, then passes them to the builder. Unlike the planned,
 * started and updated events, it reads no working hours or flags.
 */
package tech.melritra.payslip.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.events.PayPeriodTerminatedEvent;

/**
 * All seven keys read below must be present before the event is built. A missing key throws
 * NullPointerException at its get call.
 */
public class PayPeriodTerminatedEventDeserializer extends JsonDeserializer<PayPeriodTerminatedEvent> {

	@Override
	public PayPeriodTerminatedEvent deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
		JsonNode jsonNode = jsonParser.getCodec().readTree(jsonParser);
		// asLong maps a JSON null to 0 and truncates a fraction, so 12.9 becomes 12. The key
		// itself must still exist.
		Long id = jsonNode.get("id").asLong();
		Long payPeriodId = jsonNode.get("payPeriodId").asLong();
		// The timestamp needs an offset such as Z. Otherwise DateTimeParseException is thrown.
		OffsetDateTime eventDate = OffsetDateTime.parse(jsonNode.get("eventDate").asText(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
		Long subscriberId = jsonNode.get("subscriberId").asLong();
		Long countryId = jsonNode.get("countryId").asLong();
		// ISO_DATE takes year-month-day with an optional offset that LocalDate discards. endDate
		// is not checked against startDate.
		LocalDate startDate = LocalDate.parse(jsonNode.get("startDate").asText(), DateTimeFormatter.ISO_DATE);
		LocalDate endDate = LocalDate.parse(jsonNode.get("endDate").asText(), DateTimeFormatter.ISO_DATE);
		return PayPeriodTerminatedEvent.builder().id(id).payPeriodId(payPeriodId).eventDate(eventDate).subscriberId(subscriberId).countryId(countryId).startDate(startDate).endDate(endDate).build();
	}
}
