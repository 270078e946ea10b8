/*
 * Maps one JSON object to a PayPeriodClosedEvent by reading it as a tree and passing five
 * converted values to the event builder in a single chain.
 */
package tech.melritra.payslip.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import tech.melritra.payslip.events.PayPeriodClosedEvent;

/**
 * Builds the event from id, payPeriodId, eventDate, subscriberId and countryId. Any other keys in
 * the JSON are ignored.
 */
public class PayPeriodClosedEventDeserializer extends JsonDeserializer<PayPeriodClosedEvent> {

	@Override
	public PayPeriodClosedEvent deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
		JsonNode jsonNode = jsonParser.getCodec().readTree(jsonParser);
		// Numeric keys go through asLong, so a JSON null becomes 0 and a fractional number such as
		// 7.9 is truncated to 7.
		Long id = jsonNode.get("id").asLong();
		Long payPeriodId = jsonNode.get("payPeriodId").asLong();
		// The text must carry an offset such as Z or +02:00. Text without one, or a JSON null read
		// as the string "null", throws DateTimeParseException.
		OffsetDateTime eventDate = OffsetDateTime.parse(jsonNode.get("eventDate").asText(), DateTimeFormatter.ISO_OFFSET_DATE_TIME);
		Long subscriberId = jsonNode.get("subscriberId").asLong();
		Long countryId = jsonNode.get("countryId").asLong();
		return PayPeriodClosedEvent.builder().id(id).payPeriodId(payPeriodId).eventDate(eventDate).subscriberId(subscriberId).countryId(countryId).build();
	}
}
