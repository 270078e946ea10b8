/*
 * Closed set of four payslip document kinds, with no fields or behaviour.
 */
package tech.melritra.payslip.enums;

public enum DocumentType {
	BULLETIN_PAIE,
	ETAT_CNPS,
	ETAT_IMPOTS,
	LIVRE_PAIE
}
