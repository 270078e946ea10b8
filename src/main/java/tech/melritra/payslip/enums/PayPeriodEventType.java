/*
 * Seven pay-period event kinds as plain constants; reordering them changes each constant's ordinal
 * value.
 */
package tech.melritra.payslip.enums;

public enum PayPeriodEventType {
	PERIODE_DE_PAIE_PLANIFIEE,
	PERIODE_DE_PAIE_MODIFIEE,
	PERIODE_DE_PAIE_DEMARREE,
	PERIODE_DE_PAIE_TERMINEE,
	PERIODE_DE_PAIE_REDEMARREE,
	PERIODE_DE_PAIE_CLOTUREE,
	PERIODE_DE_PAIE_ANNULEE
}
