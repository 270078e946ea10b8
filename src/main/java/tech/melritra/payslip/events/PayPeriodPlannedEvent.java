/*
 * Mutable planned pay-period message with Lombok accessors, builder and constructors; every field
 * is boxed, so any may be null.
 */
package tech.melritra.payslip.events;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PayPeriodPlannedEvent {
    private Long id;
    private Long payPeriodId;
    private OffsetDateTime eventDate;
    private Long subscriberId;
    private Long countryId;
    private LocalDate startDate;
    private LocalDate endDate;
    private Double workingHours;
    /**
     * Unboxing a null flag to boolean throws NullPointerException.
     */
    private Boolean enableOvertime;
    private Boolean enableAbsences;
}
