/*
 * Checks the formula builders: each named operator and its symbolic alias build the matching case
 * class with the receiver as left operand, the and/or helpers nest to the left, ~ negates, and
 * Var.tmp yields distinct variables.
 */
package sat.formulas

import org.junit.Assert._
import org.junit.Test

class FormulaTest {
  val a = Var("a"); val b = Var("b"); val c = Var("c")

  @Test def operatorsBuildTheirCaseClassWithTheReceiverFirst(): Unit = {
    assertEquals(And(a, b), a and b); assertEquals(And(a, b), a && b)
    assertEquals(Or(a, b), a or b); assertEquals(Or(a, b), a || b)
    assertEquals(Not(a), a.not)
    assertEquals(Xor(a, b), a xor b); assertEquals(Xor(a, b), a ^ b)
    assertEquals(Imp(a, b), a imp b); assertEquals(Imp(a, b), a -> b)
    assertEquals(Eq(a, b), a eq b); assertEquals(Eq(a, b), a <-> b)
  }

  @Test def helpersNestLeftwardsAndNegate(): Unit = {
    assertEquals(And(And(a, b), c), and(a, b, c))
    assertEquals(Or(Or(a, b), c), or(a, b, c))
    assertEquals(Not(a), sat.formulas.~(a))
    // Calling and() with no arguments is expected to throw instead of returning a formula.
    assertThrows(classOf[UnsupportedOperationException], () => { and(); () })
  }

  /**
   * Two reads of Var.tmp must not be equal.
   */
  @Test def tmpGivesANewVariableEachAccess(): Unit = assertNotEquals(Var.tmp, Var.tmp)
}
