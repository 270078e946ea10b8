/*
 * Mirrors PayPeriodStartedEvent's identifiers and date range, without its working hours and the
 * two flags; Lombok generates accessors, equality, both constructors and a builder.
 */
package tech.melritra.payslip.events;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PayPeriodTerminatedEvent {
	private Long id;
    private Long payPeriodId;
    private OffsetDateTime eventDate;
    private Long subscriberId;
    private Long countryId;
    private LocalDate startDate;
    private LocalDate endDate;
}
