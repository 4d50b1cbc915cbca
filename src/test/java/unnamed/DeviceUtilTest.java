/*
 * Exercises DeviceUtil's static timing checks with real sleeps, so the state from one call carries
 * into the next.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DeviceUtilTest {

    /** Back twice to exit: the first press only arms, a second within the interval passes. */
    @Test
    public void intervalPassesOnlyForASecondCallWithinTheInterval() throws InterruptedException {
        assertFalse(DeviceUtil.isPressedAgainWithin(200));
        assertTrue(DeviceUtil.isPressedAgainWithin(200));

        Thread.sleep(250);
        assertFalse(DeviceUtil.isPressedAgainWithin(200));
    }

    @Test
    public void clicksElsewhereDoNotArmTheExitPress() throws InterruptedException {
        // The 60 ms sleep lets earlier presses expire; an isFastClick call must not arm the exit
        // press, so the check still reports false.
        Thread.sleep(60);
        DeviceUtil.isFastClick(50);
        assertFalse(DeviceUtil.isPressedAgainWithin(50));
    }
}
