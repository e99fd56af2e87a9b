/*
 * Stand-alone methods with no fields and no order between calls. Five static greeters print a
 * fixed line. Several methods return a new Date taken from the current time. Others always fail by
 * wrapping a checked exception in an unchecked one. The rest read the system clock twice or three
 * times and print how the readings compare, or run a ten-step loop that does nothing.
 */
package com.pellalor.scanner.module.samples;

import java.util.Date;

public class DateSamples {
    /**
     * args is not used, so the greeting is printed whatever array, empty or null, is passed; the
     * other four static greeters behave the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call captures the time in milliseconds at the moment of construction and hands back its
     * own mutable Date.
     */
    public Date getDate() {
        return new Date();
    }

    /**
     * The semicolon on its own line is the whole loop body, so ten iterations run (i = 0 to 9) and
     * nothing outside the method changes.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The try block always throws, and the catch always rethrows, so control never reaches the end
     * of the method; the unchecked wrapper lets callers skip declaring the checked type.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void handleException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void wrappedThrowException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrownException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first read is stored in start; each later comparison makes a fresh call rather than
     * reusing one value, so the second and third reads can differ.
     */
    public void clockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void validateClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date now() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public Date createDate() {
        return new Date();
    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public Date newDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date captureDate() {
        return new Date();
    }

    /**
     * Catching Exception here also matches the Exception just thrown in the try, so the wrap
     * happens on every call.
     */
    public void chainFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date stampDate() {
        return new Date();
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void compareTimes() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Same result as the other Date methods here: a distinct Date holding the current time, never
     * a shared instance.
     */
    public Date freshDate() {
        return new Date();
    }

    public Date readClockDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }
}
