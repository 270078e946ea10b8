/*
 * Mutable message for a closed pay period; Lombok supplies accessors, value equality, a builder
 * and both empty and full constructors.
 */
package tech.melritra.payslip.events;

import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PayPeriodClosedEvent {
    private Long id;
    private Long payPeriodId;
    private OffsetDateTime eventDate;
    private Long subscriberId;
    private Long countryId;
}
