/*
 * Holds a pay period's start data as a mutable value object; Lombok generates getters, setters,
 * equals, hashCode, toString, both constructors and a builder.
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
public class PayPeriodStartedEvent {
	private Long id;
	private Long payPeriodId;
	private OffsetDateTime eventDate;
	private Long subscriberId;
	private Long countryId;
	private LocalDate startDate;
	private LocalDate endDate;
	/**
	 * Boxed fields stay null unless set, for example after the no-arg constructor or a builder
	 * that skips them.
	 */
	private Double workingHours;
	private Boolean enableOvertime;
	private Boolean enableAbsences;
}
