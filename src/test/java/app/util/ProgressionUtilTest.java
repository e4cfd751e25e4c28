/*
 * Checks the last element that a stepped range from start toward end reaches, in int and long
 * forms, including ranges whose direction disagrees with the sign of the step.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ProgressionUtilTest {

  @Test
  public void lastElementForPositiveNegativeAndEmptyRangesRefusingZeroStep() {
    // 1, 4 and 7 are reached and 10 passes 9, so 7; likewise -2 and -5 with step -3, since -8
    // passes -6.
    assertEquals(7, ProgressionUtil.getProgressionLastElement(1, 9, 3));
    assertEquals(-5, ProgressionUtil.getProgressionLastElement(-2, -6, -3));
    // When the step points away from end the range is empty and end itself comes back: 1 here, 5
    // in the next line.
    assertEquals(1, ProgressionUtil.getProgressionLastElement(5, 1, 2));
    assertEquals(5, ProgressionUtil.getProgressionLastElement(1, 5, -2));
    // Start and end span the whole int range; MIN_VALUE is even, so stepping by 2 ends one below
    // MAX_VALUE.
    assertEquals(Integer.MAX_VALUE - 1, ProgressionUtil.getProgressionLastElement(Integer.MIN_VALUE, Integer.MAX_VALUE, 2));

    assertEquals(7L, ProgressionUtil.getProgressionLastElementLong(1L, 9L, 3L));
    assertEquals(-5L, ProgressionUtil.getProgressionLastElementLong(-2L, -6L, -3L));
    assertEquals(1L, ProgressionUtil.getProgressionLastElementLong(5L, 1L, 2L));
    assertEquals(5L, ProgressionUtil.getProgressionLastElementLong(1L, 5L, -2L));

    try {
      ProgressionUtil.getProgressionLastElement(1, 9, 0);
      fail("zero step accepted");
    } catch (IllegalArgumentException expected) {
      assertEquals("Step is zero.", expected.getMessage());
    }
    try {
      ProgressionUtil.getProgressionLastElementLong(1L, 9L, 0L);
      fail("zero step accepted");
    } catch (IllegalArgumentException expected) {
      assertEquals("Step is zero.", expected.getMessage());
    }
  }
}
