/*
 * Adapts a monitor to Runnable so a scheduler can call its monitor method repeatedly.
 */
package uk.co.calterio.monitoring;

class MonitorJob implements Runnable {

    private final Monitor<?> monitor;

    MonitorJob(Monitor<?> monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        monitor.monitor();
    }

}
