/*
 * Lets the user view and edit the note stored for one calendar day, kept in the shared
 * Calendar.apptArray table indexed by month and day. The constructor reads the day label from
 * Calendar.btn, parses its month name and day number, and loads the matching cell into the text
 * area. Pressing Save parses the label the same way, writes the text back to that cell, closes
 * this window and opens a new Calendar frame. The month-to-row mapping must stay the same in both
 * places so that a save lands in the cell that was loaded.
 */
package PriroVik;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

public class AppointmentMaker extends JFrame {

    public AppointmentMaker() {

        initComponents();
        // The label text is parsed again in the save handler, so it must keep both the month name
        // and the day digits.
        selDay.setText(Calendar.btn);

        String dayLbl = Calendar.btn;
        // Every non-digit is stripped, so a label such as "March 15" gives "15" and then 15; a
        // label with no digits gives an empty string, and parseInt throws NumberFormatException.
        int dayDigit = Integer.parseInt(dayLbl.replaceAll("[\\D]", ""));
        // Months map to rows 1 to 12, so this code never uses row 0. The first month name found
        // wins, and if none is found the text area stays empty.
        if (dayLbl.contains("January")) {
            txtBox.setText(Calendar.apptArray[1][dayDigit]);
        } else if (dayLbl.contains("February")) {
            txtBox.setText(Calendar.apptArray[2][dayDigit]);
        } else if (dayLbl.contains("March")) {
            txtBox.setText(Calendar.apptArray[3][dayDigit]);
        } else if (dayLbl.contains("April")) {
            txtBox.setText(Calendar.apptArray[4][dayDigit]);
        } else if (dayLbl.contains("May")) {
            txtBox.setText(Calendar.apptArray[5][dayDigit]);
        } else if (dayLbl.contains("June")) {
            txtBox.setText(Calendar.apptArray[6][dayDigit]);
        } else if (dayLbl.contains("July")) {
            txtBox.setText(Calendar.apptArray[7][dayDigit]);
        } else if (dayLbl.contains("August")) {
            txtBox.setText(Calendar.apptArray[8][dayDigit]);
        } else if (dayLbl.contains("September")) {
            txtBox.setText(Calendar.apptArray[9][dayDigit]);
        } else if (dayLbl.contains("October")) {
            txtBox.setText(Calendar.apptArray[10][dayDigit]);
        } else if (dayLbl.contains("November")) {
            txtBox.setText(Calendar.apptArray[11][dayDigit]);
        } else if (dayLbl.contains("December")) {
            txtBox.setText(Calendar.apptArray[12][dayDigit]);
        }
    }  
    
    /**
     * Creates every widget and the layout; it must run before the constructor touches selDay or
     * txtBox, which are null until then.
     */
    @SuppressWarnings("unchecked")                        
    private void initComponents() {
        
        selDay = new JLabel();
        jScrollPane1 = new JScrollPane();
        txtBox = new JTextArea();
        saveBtn = new JButton();

        // The title-bar close button does nothing, so in this class Save is the only way the
        // window is disposed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Appointment Maker");
        setAlwaysOnTop(true);

        selDay.setText("Selected Day");

        txtBox.setColumns(20);
        txtBox.setRows(5);
        jScrollPane1.setViewportView(txtBox);

        saveBtn.setText("Save");
        saveBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveBtnActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the label sits at the left, the scroll pane has a preferred width of 267
        // and stretches with the frame, and a flexible gap pushes Save to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(selDay)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 267, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(saveBtn)))
                .addContainerGap())
        );
        // Vertically, the scroll pane is fixed at 103 pixels high, and any extra height goes to
        // the gap under the button.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(selDay)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(saveBtn)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred sizes of the layout.
        pack();
    }                       

    private void saveBtnActionPerformed(java.awt.event.ActionEvent evt) {                                        
    	// Reads the label, not Calendar.btn, so the day saved is the one shown when this window
    	// was built.
    	String dayLbl = selDay.getText();
    	int dayDigit = Integer.parseInt(dayLbl.replaceAll("[\\D]",""));
    	// Uses the same month-to-row mapping as the constructor, so the text replaces the cell
    	// that was loaded.
    	if(dayLbl.contains("January")) {
            Calendar.apptArray[1][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("February")) {
            Calendar.apptArray[2][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("March")) {
            Calendar.apptArray[3][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("April")) {
            Calendar.apptArray[4][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("May")) {
            Calendar.apptArray[5][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("June")) {
            Calendar.apptArray[6][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("July")) {
            Calendar.apptArray[7][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("August")) {
            Calendar.apptArray[8][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("September")) {
            Calendar.apptArray[9][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("October")) {
            Calendar.apptArray[10][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("November")) {
            Calendar.apptArray[11][dayDigit] = txtBox.getText();
        } else if (dayLbl.contains("December")) {
            Calendar.apptArray[12][dayDigit] = txtBox.getText();
        }
        // The frame is released first, and then a new Calendar frame is shown in its place.
        dispose();
        new Calendar().setVisible(true);
    }                                       

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Uses Nimbus only if it is installed; otherwise the default look and feel stays. Any
        // exception is logged, and startup goes on.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(AppointmentMaker.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(AppointmentMaker.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(AppointmentMaker.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(AppointmentMaker.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The frame is built and shown on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new AppointmentMaker().setVisible(true);
           }
        });
    }
    // Variables declaration - do not modify
    private JScrollPane jScrollPane1;
    private JButton saveBtn;
    /**
     * Shows the day being edited; both the constructor and the save handler get the month and day
     * from its text.
     */
    private JLabel selDay;
    private JTextArea txtBox;
    // End of variables declaration
}
