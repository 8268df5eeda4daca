/*
 * Handler whose command word is empty; it prints a hint to try help and ignores any arguments.
 */
package uk.co.calterio.monitoring.cli;

class UnknownCommand implements CommandHandler {

    @Override
    public String command() {
        return "";
    }

    @Override
    public void handle(String arguments, CommandLineShell shell) {
        shell.println("Unknown command; try help");
    }

    @Override
    public String description() {
        return "unknown command";
    }
}
