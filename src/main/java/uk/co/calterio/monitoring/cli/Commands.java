/*
 * Maps command keywords to their handlers, filled once in the constructor; a keyword with no
 * registered handler resolves to one shared fallback handler, so a lookup never returns null.
 */
package uk.co.calterio.monitoring.cli;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Commands {

    /**
     * Keeps insertion order, so list() returns handlers in the order they were registered.
     */
    private final Map<String, CommandHandler> handlers = new LinkedHashMap<>();
    private final CommandHandler defaultHandler = new UnknownCommand();

    public Commands() {
        registerHandlers();
    }

    public CommandHandler handlerFor(String command) {
        if (handlers.containsKey(command)) {
            return handlers.get(command);
        } else {
            return defaultHandler;
        }
    }

    public List<CommandHandler> list() {
        // Returns a fresh copy, so callers cannot change the registry through the returned list.
        return new ArrayList<>(handlers.values());
    }

    private void registerHandlers() {
        registerHandler(new HelpCommand(this));
        registerHandler(new ListCommand());
        registerHandler(new LoadCommand());
        registerHandler(new ExitCommand());
    }

    private void registerHandler(CommandHandler handler) {
        // A second handler with the same keyword replaces the first.
        handlers.put(handler.command(), handler);
    }
}
