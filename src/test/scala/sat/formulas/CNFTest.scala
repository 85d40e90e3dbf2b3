/*
 * Checks CNF conversion against truth tables: for each sample formula and its negation, every
 * clause element must be a variable or a negated variable, and the clauses must agree with the
 * formula under all eight assignments of a, b and c.
 */
package sat.formulas

import org.junit.Assert._
import org.junit.Test

class CNFTest {
  val a = Var("a"); val b = Var("b"); val c = Var("c")

  /**
   * Reference semantics written independently of CNF, so the comparison does not trust the
   * converter.
   */
  def eval(f: Formula, s: Map[Var, Boolean]): Boolean = f match {
    case v: Var => s(v)
    case Not(g) => !eval(g, s)
    case And(x, y) => eval(x, s) && eval(y, s)
    case Or(x, y) => eval(x, s) || eval(y, s)
    case Xor(x, y) => eval(x, s) != eval(y, s)
    case Imp(x, y) => !eval(x, s) || eval(y, s)
    case Eq(x, y) => eval(x, s) == eval(y, s)
  }

  @Test def clausesHoldLiteralsAndAgreeWithTheFormula(): Unit = {
    val forms = Seq(a, And(a, b), Or(a, b), Not(a), Xor(a, b), Imp(a, b), Eq(a, b),
      Xor(Imp(a, b), Not(Eq(b, c))))
    val assignments = for (x <- Seq(true, false); y <- Seq(true, false); z <- Seq(true, false))
      yield Map((a, x), (b, y), (c, z))
    for (f <- forms ++ forms.map(Not)) {
      val clauses = CNF.convert(f).clauses
      clauses.flatten.foreach {
        case _: Var | Not(_: Var) =>
        case l => fail(s"$l is not a literal in the clauses of $f")
      }
      for (s <- assignments)
        // A clause set holds when every clause has at least one true literal.
        assertEquals(s"$f under $s", eval(f, s), clauses.forall(_.exists(eval(_, s))))
    }
  }

  @Test def orDistributesClauses(): Unit =
    // Distributing gives each pair of a left conjunct and a right conjunct its own clause: 2 × 3 =
    // 6.
    assertEquals(6, CNF.convert(Or(And(a, b), And(c, And(Var("d"), Var("e"))))).clauses.size)

  @Test def dimacsNumbersVariablesFromOneBothWays(): Unit = {
    val cnf = CNF(Set(Set(a, Not(b)), Set(b), Set(Not(c), a)))
    val (text, toVar, toInt) = CNF.toDIMACS(cnf)
    val lines = text.split("\n")
    assertEquals("p cnf 3 3", lines.head)
    assertEquals(Set(1, 2, 3), toInt.values.toSet)
    // toVar must be exactly the inverse of toInt.
    assertEquals(toInt, toVar.map(_.swap))
    val back = lines.tail.map { line =>
      assertTrue(line, line.endsWith(" 0"))
      // Drops the terminating 0; a negative number n maps back to Not of variable -n.
      line.split(" ").init.map(_.toInt).map(n => if (n < 0) Not(toVar(-n)) else toVar(n)).toSet[Formula]
    }.toSet
    assertEquals(cnf.clauses, back)
  }
}
