/*
 * Tests run their steps through onEdt and call the lookups inside it; all is the walk the other
 * finders build on.
 */
package PriroVik;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

// Reaches the windows' private components by walking their content panes, on the event thread.
final class Gui {

    static <T> T onEdt(Callable<T> work) throws Exception {
        // Queues the work on the event thread and blocks until it ran; get() rethrows a failure
        // wrapped in ExecutionException, and calling this on the event thread would wait forever.
        FutureTask<T> task = new FutureTask<>(work);
        SwingUtilities.invokeLater(task);
        return task.get();
    }

    static <T extends Component> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : root.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            // Every Swing component is a Container, so the walk also enters a combo box and
            // returns any button inside it.
            if (child instanceof Container) {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
    }

    static <T extends Component> T first(Container root, Class<T> type) {
        return all(root, type).get(0);
    }

    // The one window of this type that shows.
    static <T extends Window> T showing(Class<T> type) {
        // Disposed windows stay in getWindows() but do not show; a second match throws in reduce,
        // and none throws NoSuchElementException.
        return Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing()).map(type::cast)
                .reduce((a, b) -> { throw new AssertionError("two " + type.getSimpleName() + " windows show"); })
                .orElseThrow();
    }

    static void click(Container root, String text) {
        all(root, JButton.class).stream().filter(b -> b.getText().equals(text)).findFirst().orElseThrow().doClick();
    }

    static List<JButton> days(Calendar calendar) {
        List<JButton> days = all(calendar, JButton.class);
        // Keeping only all-digit texts drops other buttons the walk found, such as one inside the
        // combo box.
        days.removeIf(b -> !b.getText().matches("\\d+"));
        return days;
    }

    static JComboBox<?> monthBox(Calendar calendar) {
        return first(calendar, JComboBox.class);
    }

    static void closeAll() throws Exception {
        // invokeAndWait lets the next test start only after every window is gone.
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }
}
