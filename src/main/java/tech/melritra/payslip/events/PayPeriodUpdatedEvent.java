/*
 * Carries the details of an updated pay period as a mutable value object; Lombok generates
 * accessors, equals, hashCode, toString, both constructors and a builder.
 */
package tech.melritra.payslip.events;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PayPeriodUpdatedEvent {

    private Long id;
    private Long payPeriodId;
    private OffsetDateTime eventDate;
    private Long  subscriberId;
    private Long countryId;
    private LocalDate startDate;
    // end date of the pay period
    private LocalDate endDate;
    private Double  workingHours;

    /**
     * These boxed Boolean fields can be null, and Lombok names their getters getEnableOvertime and
     * getEnableAbsences, not with an is prefix.
     */
    private Boolean enableOvertime;

    private Boolean enableAbsences;



}
