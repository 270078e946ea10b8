/*
 * Mutable Lombok input naming which payslip to compute: the employee, evaluation date, request
 * type and scope, and subscriber.
 */
package tech.melritra.payslip.data;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import tech.melritra.payslip.enums.PayslipRequestScope;
import tech.melritra.payslip.enums.PayslipRequestType;

/**
 * The generated all-arguments constructor takes the fields in declaration order, so reordering
 * them changes its parameter order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PayslipRequest {
    private Long employeeId;
    private LocalDate evalDate;
    private PayslipRequestType payslipRequestType;
    private PayslipRequestScope payslipRequestScope;
    private Long subscriberId;
}
