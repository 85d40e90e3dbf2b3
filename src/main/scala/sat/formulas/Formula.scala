/*
 * Base of formula trees: each builder wraps this formula and its argument in a new node.
 */
package sat.formulas

trait Formula {
  def and(that: Formula) = And(this, that)
  /**
   * Returns a function, so a && b applies it to b.
   */
  def && = (that: Formula) => and(that)

  def or(that: Formula) = Or(this, that)
  def || = (that: Formula) => or(that)

  def not = Not(this)

  def xor(that: Formula) = Xor(this, that)
  def ^ = (that: Formula) => xor(that)

  def imp(that: Formula) = Imp(this, that)
  def -> = (that: Formula) => imp(that)

  def eq(that: Formula) = Eq(this, that)
  def <-> = (that: Formula) => eq(that)
}
