/*
 * Two shared counters, each made by CounterFactory.create(0) when the class is initialized.
 */
package unnamed;

public abstract class ZeroCounters {
    public static final Counter primaryCounter = CounterFactory.create(0);
    public static final Counter secondaryCounter = CounterFactory.create(0);
}
