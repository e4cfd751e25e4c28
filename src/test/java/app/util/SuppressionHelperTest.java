/*
 * Checks SuppressionHelper's two services: attaching one throwable to another as suppressed, with
 * null refused for either argument, and handing out a Random whose draws vary.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import random.Random;

import org.junit.Test;

public class SuppressionHelperTest {

  private final SuppressionHelper helper = new SuppressionHelper();

  @Test
  public void addsSuppressedThroughReflectionRefusesNullAndDrawsRandomNumbers() {
    Throwable cause = new IllegalStateException("cause");
    Throwable exception = new RuntimeException("exception");
    helper.addSuppressed(cause, exception);
    // The exception becomes the only entry of the cause's suppressed array.
    assertArrayEquals(new Throwable[]{exception}, cause.getSuppressed());

    String[] names = {"cause", "exception"};
    Throwable[][] calls = {{null, exception}, {cause, null}};
    for (int i = 0; i < calls.length; i++) {
      try {
        helper.addSuppressed(calls[i][0], calls[i][1]);
        fail("null " + names[i] + " accepted");
      } catch (NullPointerException expected) {
        // names[i] is the parameter that is null in calls[i], so the message must name it.
        assertTrue(expected.getMessage(), expected.getMessage().contains(names[i]));
      }
    }

    Random random = helper.newRandom();
    int first = random.nextInt();
    boolean differs = false;
    // Up to ten more draws are taken; the check fails only if all eleven equal the first.
    for (int i = 0; i < 10 && !differs; i++) {
      differs = random.nextInt() != first;
    }
    assertTrue("eleven equal draws", differs);
  }
}
