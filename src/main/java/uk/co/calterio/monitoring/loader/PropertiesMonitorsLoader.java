/*
 * Builds monitors from a properties file. The "url" key names the JMX service to connect to, and
 * "monitors" is a comma-separated list of names. Each name reads its own keys: ".adapter"
 * (CpuUsage or HeapMemoryUsed), ".greaterThan", ".intervalMs", and an optional ".invocations".
 * Every monitor shares a single JMX connection and the given alert listener, and it is added to
 * Monitors, and so scheduled, as soon as it is built.
 */
package uk.co.calterio.monitoring.loader;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.Properties;

import uk.co.calterio.jmx.ManagementBeanServer;
import uk.co.calterio.monitoring.Alert;
import uk.co.calterio.monitoring.AlertListener;
import uk.co.calterio.monitoring.CpuUsageAdapter;
import uk.co.calterio.monitoring.DoNothingValueReporter;
import uk.co.calterio.monitoring.GreaterThanCondition;
import uk.co.calterio.monitoring.HeapMemoryUsedAdapter;
import uk.co.calterio.monitoring.Monitor;
import uk.co.calterio.monitoring.MonitoredValueAdapter;
import uk.co.calterio.monitoring.Monitors;
import uk.co.calterio.monitoring.Threshold;
import uk.co.calterio.monitoring.ThresholdBreaksImmediately;
import uk.co.calterio.monitoring.ThresholdBreaksOnInvocations;

public class PropertiesMonitorsLoader implements MonitorsLoader {

    private final String file;
    private final AlertListener alertListener;
    /**
     * Shared by the helper methods below; each load call adds to whatever earlier calls have
     * already read in.
     */
    private final Properties properties = new Properties();

    public PropertiesMonitorsLoader(String file, AlertListener alertListener) {
        this.file = file;
        this.alertListener = alertListener;
    }

    @Override
    public void load(Monitors monitors) {
        // Every failure is thrown as a RuntimeException: I/O errors are wrapped in
        // UncheckedIOException, while missing or malformed keys raise their own exceptions.
        try (Reader reader = new FileReader(file)) {
            properties.load(reader);
            ManagementBeanServer beanServer = new ManagementBeanServer(properties.getProperty("url"));
            // Names are trimmed, so "heap, cpu" gives "heap" and "cpu"; the monitors named before
            // a failing one have already been added.
            for (String name : properties.getProperty("monitors").split(",")) {
                monitors.add(monitor(name.trim(), beanServer));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Monitor<?> monitor(String name, ManagementBeanServer beanServer) {
        // A missing adapter key defaults to "", which falls into the default branch and is
        // reported as unknown.
        String adapter = properties.getProperty(name + ".adapter", "");
        return switch (adapter) {
            case "CpuUsage" -> monitor(new CpuUsageAdapter(beanServer), name);
            case "HeapMemoryUsed" -> monitor(new HeapMemoryUsedAdapter(beanServer), name);
            default -> throw new IllegalArgumentException("unknown adapter " + adapter + " for monitor " + name);
        };
    }

    private <T extends Number> Monitor<T> monitor(MonitoredValueAdapter<T> adapter, String name) {
        String invocations = properties.getProperty(name + ".invocations");
        // Without an invocations key, an alert fires on the first change in the condition; with
        // "3", it waits until the condition has held three times in a row.
        Threshold threshold = invocations == null
                ? new ThresholdBreaksImmediately()
                : new ThresholdBreaksOnInvocations(Integer.parseInt(invocations));
        Alert<T> alert = new Alert<>(new GreaterThanCondition<>(new BigDecimal(properties.getProperty(name + ".greaterThan"))),
                threshold, alertListener);
        return new Monitor<>(adapter, new DoNothingValueReporter<>(), alert, Long.parseLong(properties.getProperty(name + ".intervalMs")));
    }
}
