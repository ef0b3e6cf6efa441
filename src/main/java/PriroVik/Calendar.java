/*
 * Shows one month of the current year as a seven-column grid and hands a clicked day to the
 * appointment editor. Choosing a month in the combo box rebuilds the grid through its action
 * listener. Clicking a day writes "Month d" into the static btn, disposes this window and builds a
 * new AppointmentMaker. Each switch creates a fresh window, so the static fields carry the chosen
 * day and the texts across, and btn must be set before the editor is constructed.
 */
package PriroVik;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

// The program's main window and its start: one month of this year, each day a button that opens
// the AppointmentMaker for it.
public class Calendar extends JFrame {

    // The chosen day's label, such as "March 14". It starts as today, so that AppointmentMaker
    // can also be started on its own.
    public static String btn = DateTimeFormatter.ofPattern("MMMM d", Locale.ENGLISH).format(LocalDate.now());
    // The text kept for each day: rows 1 to 12 are the months, columns 1 to 31 the days.
    public static String[][] apptArray = new String[13][32];

    /**
     * Starts on Sunday to match the blank count in monthBoxActionPerformed, where Sunday gives
     * zero blanks and Saturday six.
     */
    private static final String[] WEEKDAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    public Calendar() {

        // Must come first, since it creates monthBox. The text up to the first space turns "March
        // 14" into "March", so btn needs a space after the month name. The combo box fires its
        // action event even for the item already selected, so a January start still lays out its
        // days.
        initComponents();
        // Opens on the month of the chosen day, which lays out its days.
        monthBox.setSelectedItem(btn.substring(0, btn.indexOf(' ')));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        monthBox = new JComboBox<>();
        daysPanel = new JPanel();

        // Closing the frame ends the program, while dispose() in dayBtnActionPerformed does not,
        // so the editor can take over.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Calendar");

        monthBox.setModel(new DefaultComboBoxModel<>(new String[] { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" }));
        monthBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                monthBoxActionPerformed(evt);
            }
        });

        // Zero rows means the grid adds rows as needed, filling seven cells per row, so header,
        // blanks and buttons line up by weekday.
        daysPanel.setLayout(new java.awt.GridLayout(0, 7));
        daysPanel.setPreferredSize(new java.awt.Dimension(420, 280));

        getContentPane().add(monthBox, java.awt.BorderLayout.PAGE_START);
        getContentPane().add(daysPanel, java.awt.BorderLayout.CENTER);

        pack();
    }

    /**
     * Index 0 is January, so adding one gives the month number; taking this year's month makes
     * February 28 or 29 days long.
     */
    private void monthBoxActionPerformed(java.awt.event.ActionEvent evt) {
        // Lays out the chosen month of this year: a header row of weekday names, blanks so that
        // the 1st stands under its own weekday, then a button a day.
        YearMonth month = YearMonth.of(LocalDate.now().getYear(), monthBox.getSelectedIndex() + 1);
        // Every change re-adds all cells, so the old ones must go first or months would stack.
        daysPanel.removeAll();
        for (String weekday : WEEKDAYS) {
            daysPanel.add(new JLabel(weekday, SwingConstants.CENTER));
        }
        // DayOfWeek runs 1 for Monday to 7 for Sunday, so modulo 7 gives the 1st's column: a month
        // starting on Wednesday gets 3 blanks and its 1st lands under "Wed".
        for (int blank = month.atDay(1).getDayOfWeek().getValue() % 7; blank > 0; blank--) {
            daysPanel.add(new JLabel());
        }
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            // The text is only the day number, which is also the default action command read back
            // in dayBtnActionPerformed.
            JButton dayBtn = new JButton(String.valueOf(day));
            dayBtn.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    dayBtnActionPerformed(evt);
                }
            });
            daysPanel.add(dayBtn);
        }
        // The panel may already be showing, so it must be laid out and painted again after its
        // children changed.
        daysPanel.revalidate();
        daysPanel.repaint();
    }

    private void dayBtnActionPerformed(java.awt.event.ActionEvent evt) {
        // Keeps the chosen day's label for the editor, closes this calendar and opens the editor:
        // the mirror of the editor's Save.
        btn = monthBox.getSelectedItem() + " " + evt.getActionCommand();
        // btn now reads like "March 14", the form it starts with, and is set before the editor
        // below is built.
        dispose();
        new AppointmentMaker().setVisible(true);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            // Uses Nimbus when it is installed and otherwise keeps the default look, as the editor does.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            // A failure is only logged; the window still starts with the default look.
            Logger.getLogger(Calendar.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Builds the window on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Calendar().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify
    private JPanel daysPanel;
    private JComboBox<String> monthBox;
    // End of variables declaration
}
