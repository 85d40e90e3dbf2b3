/*
 * Unary formula node built by Formula.not, wrapping one subformula.
 */
package sat.formulas

case class Not(f: Formula) extends Formula
