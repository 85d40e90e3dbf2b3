/*
 * Binary formula node built by Formula.xor and the ^ operator.
 */
package sat.formulas

case class Xor(f1: Formula, f2: Formula) extends Formula
