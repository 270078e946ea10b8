/*
 * Plain Lombok data carrier for one employee's hour totals, seniority and advance amount within a
 * pay period and subscriber, with only generated accessors, equality and toString.
 */
package tech.melritra.payslip.data;

import java.math.BigDecimal;
import java.time.OffsetDateTime;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PayslipEntryResponse {
    
    /**
     * The generated all-args constructor takes fields in this declaration order, so reordering
     * fields changes its signature.
     */
    private Long payPeriodId;
    
    private Long employeeId;
    
    private Long subscriberId;
    
    private OffsetDateTime evalDate;

    private Integer seniority;
    
    private Double requiredWorkingHours;
    
    private Double totalWorkingHours;
    
    private Double regularWorkingHours;
    
    private Double dailyOvertimeHours;
    
    private Double nightOvertimeHours;
    
    private Double holidayOvertimeHours;
    
    private Double absencesHours;

    private Double leaveHours;

    private BigDecimal advanceAmount;
}
