/*
 * Three payslip request scopes as plain constants; the trailing semicolon ends an empty body.
 */
package tech.melritra.payslip.enums;

public enum PayslipRequestScope {
    UNIQUE,
    EN_SERVICE,
    SUSPENDU;
}
