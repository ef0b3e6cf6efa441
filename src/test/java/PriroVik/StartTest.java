/*
 * Checks the two entry points, Calendar.main and AppointmentMaker.main, against today's date.
 */
package PriroVik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Starts both windows as a user would, in a JVM of its own, so Calendar.btn is still today.
class StartTest {

    private static final LocalDate TODAY = LocalDate.now();
    private static final String MONTH = TODAY.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    @Test
    void calendarOpensOnThisMonth() throws Exception {
        Calendar.main(new String[0]);
        // main queues the window with invokeLater and this task is queued after it, so the window
        // exists when looked up.
        Calendar calendar = Gui.onEdt(() -> Gui.showing(Calendar.class));
        assertEquals(MONTH, Gui.onEdt(() -> Gui.monthBox(calendar).getSelectedItem()));
        assertEquals(YearMonth.from(TODAY).lengthOfMonth(), Gui.onEdt(() -> Gui.days(calendar).size()));
    }

    @Test
    void editorOnItsOwnOpensOnToday() throws Exception {
        AppointmentMaker.main(new String[0]);
        String label = Gui.onEdt(() -> Gui.first(Gui.showing(AppointmentMaker.class), JLabel.class).getText());
        // The label reads like "March 14": English month name, no leading zero.
        assertEquals(MONTH + " " + TODAY.getDayOfMonth(), label);
    }
}
