/*
 * Describes one shell command: its keyword, its help text, and what it does with the argument
 * text.
 */
package uk.co.calterio.monitoring.cli;

public interface CommandHandler {

    String command();

    void handle(String arguments, CommandLineShell shell);

    String description();
}
