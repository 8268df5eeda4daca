/*
 * Handler for "load"; the whole rest of the line is taken as the file path, and the shell itself
 * is passed in as the listener for alerts.
 */
package uk.co.calterio.monitoring.cli;

import uk.co.calterio.monitoring.loader.PropertiesMonitorsLoader;

class LoadCommand implements CommandHandler {

    @Override
    public String command() {
        return "load";
    }

    @Override
    public void handle(String arguments, CommandLineShell shell) {
        // Any RuntimeException from loading, including wrapped I/O errors, is printed as one line,
        // and the shell keeps running; monitors added before the failure stay scheduled.
        try {
            new PropertiesMonitorsLoader(arguments, shell).load(shell.monitors());
        } catch (RuntimeException e) {
            shell.println("Cannot load " + arguments + ": " + e.getMessage());
        }
    }

    @Override
    public String description() {
        return "<file> loads monitors";
    }
}
