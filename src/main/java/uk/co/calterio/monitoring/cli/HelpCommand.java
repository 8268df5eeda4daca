/*
 * Handler for "help"; it prints one "command - description" line for each handler that Commands
 * lists, in the order Commands gives them.
 */
package uk.co.calterio.monitoring.cli;

class HelpCommand implements CommandHandler {

    private final Commands commands;

    HelpCommand(Commands commands) {
        this.commands = commands;
    }

    @Override
    public String command() {
        return "help";
    }

    @Override
    public void handle(String arguments, CommandLineShell shell) {
        // The shell test expects help, list, load and exit to appear in that order.
        commands.list().forEach(handler -> shell.println(handler.command() + " - " + handler.description()));
    }

    @Override
    public String description() {
        return "lists the commands";
    }
}
