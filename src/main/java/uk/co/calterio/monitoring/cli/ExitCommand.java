/*
 * Handler for "exit"; it only clears the shell's running flag, so the shell finishes its current
 * line and then shuts down its monitors.
 */
package uk.co.calterio.monitoring.cli;

class ExitCommand implements CommandHandler {

    @Override
    public String command() {
        return "exit";
    }

    @Override
    public void handle(String arguments, CommandLineShell shell) {
        shell.stop();
    }

    @Override
    public String description() {
        return "stops the shell";
    }
}
