/*
 * Handler for "list"; it ignores its arguments and has the shell print each monitor it currently
 * holds, one per line.
 */
package uk.co.calterio.monitoring.cli;

class ListCommand implements CommandHandler {

    @Override
    public String command() {
        return "list";
    }

    @Override
    public void handle(String arguments, CommandLineShell shell) {
        shell.list(shell.monitors());
    }

    @Override
    public String description() {
        return "lists the monitors";
    }
}
