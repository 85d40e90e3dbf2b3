/*
 * Binary formula node built by Formula.and and the && operator.
 */
package sat.formulas

case class And(f1: Formula, f2: Formula) extends Formula
