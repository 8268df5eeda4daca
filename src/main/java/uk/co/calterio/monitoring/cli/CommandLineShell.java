/*
 * Interactive shell: it reads one line at a time, passes the first word to the handler found by
 * Commands together with the rest of the line, and lets handlers call back into it to print, list
 * monitors or stop. It also acts as the alert listener for loaded monitors, so alerts are printed
 * to the same output. Monitors are shut down whenever the loop ends, whether through exit or end
 * of input.
 */
package uk.co.calterio.monitoring.cli;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Scanner;

import uk.co.calterio.monitoring.AlertEvent;
import uk.co.calterio.monitoring.AlertListener;
import uk.co.calterio.monitoring.JdkExecutorScheduler;
import uk.co.calterio.monitoring.Monitors;

public class CommandLineShell implements AlertListener, MonitorsOutput {

    private final Commands commands = new Commands();
    private final Monitors monitors = new Monitors(new JdkExecutorScheduler());
    private final Scanner input;
    private final PrintStream output;
    /**
     * Checked before each line is read, so once exit has run, any remaining input is left unread.
     */
    private boolean running = true;

    public CommandLineShell(InputStream input, PrintStream output) {
        this.input = new Scanner(input);
        this.output = output;
    }

    public static void main(String[] args) {
        new CommandLineShell(System.in, System.out).run();
    }

    public void run() {
        while (running && input.hasNextLine()) {
            // Splitting with a limit of 2 keeps the arguments intact, spaces included: "load my
            // file.properties" yields "load" and "my file.properties". A blank line yields the
            // single word "".
            String[] words = input.nextLine().trim().split("\\s+", 2);
            commands.handlerFor(words[0]).handle(words.length > 1 ? words[1] : "", this);
        }
        monitors.shutdown();
    }

    public Monitors monitors() {
        return monitors;
    }

    public void stop() {
        running = false;
    }

    public void println(Object text) {
        output.println(text);
    }

    @Override
    public <T> void alert(AlertEvent<T> event) {
        println(event);
    }

    @Override
    public void list(Monitors monitors) {
        monitors.list().forEach(this::println);
    }
}
