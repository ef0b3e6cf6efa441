/*
 * Drives Calendar through its widgets via Gui and checks the month grid, the hand-off to the
 * editor and the round trip through Save. Calendar.btn and apptArray are static and outlive each
 * test, while closeAll only disposes windows, so each test writes what it later reads.
 */
package PriroVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CalendarTest {

    @AfterEach
    void close() throws Exception {
        Gui.closeAll();
    }

    @Test
    void everyMonthShowsItsDaysFromTheFirstsWeekday() throws Exception {
        Calendar calendar = Gui.onEdt(Calendar::new);
        for (int m = 1; m <= 12; m++) {
            YearMonth month = YearMonth.of(LocalDate.now().getYear(), m);
            String name = month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            // Selecting and collecting in one event-thread task means the listener's rebuild has
            // finished when the buttons are gathered.
            List<JButton> days = Gui.onEdt(() -> {
                Gui.monthBox(calendar).setSelectedItem(name);
                return Gui.days(calendar);
            });
            assertEquals(month.lengthOfMonth(), days.size(), name);
            // The 1st stands in the first week's row, under the header of its own weekday.
            List<?> cells = Gui.onEdt(() -> Arrays.asList(days.get(0).getParent().getComponents()));
            // The header takes indices 0 to 6, so the 1st must sit at 7 to 13; for a month
            // starting on Wednesday it is 10, giving row 10 / 7 = 1 and column 10 % 7 = 3, the
            // "Wed" header.
            int first = cells.indexOf(days.get(0));
            assertEquals(1, first / 7, name);
            assertEquals(month.atDay(1).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
                    ((JLabel) cells.get(first % 7)).getText(), name);
        }
    }

    @Test
    void clickingADayOpensTheEditorOnIt() throws Exception {
        Calendar.apptArray[3][14] = "Dentist at 9";
        Calendar calendar = Gui.onEdt(Calendar::new);
        AppointmentMaker editor = open(calendar, "March", "14");
        assertEquals("March 14", Calendar.btn);
        // The click disposed the calendar.
        assertFalse(calendar.isDisplayable());
        assertEquals("March 14", Gui.onEdt(() -> Gui.first(editor, JLabel.class).getText()));
        assertEquals("Dentist at 9", text(editor));
    }

    @ParameterizedTest
    @CsvSource({"March, 14, 3", "February, 3, 2"})
    void savingKeepsTheTextForThatDay(String month, String day, int row) throws Exception {
        AppointmentMaker editor = open(Gui.onEdt(Calendar::new), month, day);
        Gui.onEdt(() -> {
            Gui.first(editor, JTextArea.class).setText("Lunch with Ann");
            Gui.click(editor, "Save");
            return null;
        });
        assertEquals("Lunch with Ann", Calendar.apptArray[row][Integer.parseInt(day)]);
        assertFalse(editor.isDisplayable());
        // Save leaves a new calendar showing, and it opens on the saved month because btn still
        // names that day.
        Calendar again = Gui.onEdt(() -> Gui.showing(Calendar.class));
        assertEquals(month, Gui.onEdt(() -> Gui.monthBox(again).getSelectedItem()));
        assertEquals("Lunch with Ann", text(open(again, month, day)));
    }

    private static AppointmentMaker open(Calendar calendar, String month, String day) throws Exception {
        return Gui.onEdt(() -> {
            calendar.setVisible(true);
            Gui.monthBox(calendar).setSelectedItem(month);
            // doClick runs the listener synchronously, so the editor already shows when it is
            // looked up in the same task.
            Gui.click(calendar, day);
            return Gui.showing(AppointmentMaker.class);
        });
    }

    private static String text(AppointmentMaker editor) throws Exception {
        return Gui.onEdt(() -> Gui.first(editor, JTextArea.class).getText());
    }
}
