package uk.co.calterio.monitoring.cli;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.Test;

/**
 * Drives the shell through its input stream and checks the text it prints, either for scripted
 * input or with a live JMX connection to the test's own JVM.
 */
public class CommandLineShellTest {

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    /**
     * Because the input is finite, run returns at end of input even when no exit command is given.
     */
    private String run(String input) {
        new CommandLineShell(new ByteArrayInputStream(input.getBytes()), new PrintStream(output, true)).run();
        return output.toString();
    }

    @Test
    public void helpNamesTheCommands() {
        assertTrue(run("help\n").matches("(?s)help - .*list - .*load - .*exit - .*"));
    }

    @Test
    public void unknownWordIsReported() {
        assertTrue(run("status\n").startsWith("Unknown command"));
    }

    @Test
    public void exitEndsTheShellBeforeLaterInput() {
        assertTrue(run("exit\nhelp\n").isEmpty());
    }

    @Test
    public void loadedMonitorsAreListedAndAlert() throws Exception {
        // Serves this JVM's platform MBeans over RMI, and writes the server's address into a
        // temporary properties file that defines a heap monitor and a CPU monitor.
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
                new JMXServiceURL("service:jmx:rmi://localhost"), null, ManagementFactory.getPlatformMBeanServer());
        server.start();
        Path file = Files.writeString(Files.createTempFile("monitors", null), "url=" + server.getAddress()
                + "\nmonitors=heap,cpu\nheap.adapter=HeapMemoryUsed\nheap.greaterThan=0\nheap.intervalMs=10\n"
                + "cpu.adapter=CpuUsage\ncpu.greaterThan=2\ncpu.intervalMs=10\ncpu.invocations=3\n");
        // A pipe keeps the shell's input open, so the shell can run on its own thread while alerts
        // arrive and until exit is written.
        PipedOutputStream keyboard = new PipedOutputStream();
        Thread thread = new Thread(new CommandLineShell(new PipedInputStream(keyboard), new PrintStream(output, true))::run);
        thread.start();
        keyboard.write(("load missing\nload " + file + "\nlist\n").getBytes());
        // Polls for up to about 5 seconds (500 times 10 ms) until an alert has been printed. CPU
        // load never exceeds 1, so only the heap monitor, whose limit is 0, is expected to alert.
        for (int i = 0; i < 500 && !output.toString().contains("Alert"); i++) {
            Thread.sleep(10);
        }
        keyboard.write("exit\n".getBytes());
        thread.join();
        server.stop();
        // Loading a path that does not exist must fail first, print one line, and leave the shell
        // running for the next load.
        assertTrue(output.toString().startsWith("Cannot load missing: "));
        // List lines come from Monitor.toString: the adapter, followed by the alert's own text.
        assertTrue(output.toString().contains("HeapMemoryUsedAdapter, Greater than 0, Immediately"));
        assertTrue(output.toString().contains("CpuUsageAdapter, Greater than 2, After 3 invocations"));
        assertTrue(output.toString().contains("Alert: "));
    }
}
