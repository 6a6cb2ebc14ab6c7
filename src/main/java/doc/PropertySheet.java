package doc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import view.CharView;

/**
 * The modal Preferences dialog: a row per option of a section (or of every section), each with
 * its description and an editor. OK applies the changed values, Cancel changes nothing.
 */
public class PropertySheet extends JDialog {

	private static final long serialVersionUID = 1L;

	private boolean save;
	private int[] mapping;
	private JComponent[] editors;
	private String[] before;

	/**
	 * @param save true to write the preferences file on OK
	 * @param section the section to show; null for every section
	 */
	public PropertySheet(boolean save, String section) {
		super(CharView.mainWindow, "Preferences", true);
		this.save = save;
		mapping = Globals.getOptionMapping(section);
		if (mapping == null)
			mapping = new int[0];
		editors = new JComponent[mapping.length];
		before = new String[mapping.length];

		JPanel rows = new JPanel(new GridBagLayout());
		GridBagConstraints at = new GridBagConstraints();
		at.anchor = GridBagConstraints.WEST;
		at.fill = GridBagConstraints.HORIZONTAL;
		at.insets = new Insets(1, 4, 1, 4);
		for (int k = 0; k < mapping.length; k++) {
			int i = mapping[k];
			at.gridy = k;
			if (Globals.getOptionTag(i).startsWith("[")) {
				JLabel heading = new JLabel(Globals.getOptionSection(i));
				heading.setFont(heading.getFont().deriveFont(Font.BOLD));
				at.gridx = 0;
				at.gridwidth = 2;
				rows.add(heading, at);
				at.gridwidth = 1;
				continue;
			}
			editors[k] = createEditor(i);
			editors[k].setEnabled(Globals.getOptionEditable(i));
			before[k] = getEditorValue(k);
			at.gridx = 0;
			rows.add(new JLabel(Globals.getOptionDescription(i)), at);
			at.gridx = 1;
			rows.add(editors[k], at);
		}

		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyChanges();
				dispose();
			}
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getRootPane().setDefaultButton(ok);

		JScrollPane pane = new JScrollPane(rows);
		Dimension size = pane.getPreferredSize();
		pane.setPreferredSize(new Dimension(size.width + 20, Math.min(size.height, 480)));
		getContentPane().add(pane, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(CharView.mainWindow);
		setVisible(true);
	} /* end of Constructor PropertySheet(boolean,String) */

	/**
	 * A combo box for a row with a list (String rows select by value, Integer rows by index), a
	 * check box for a Boolean row, else a text field with the raw value.
	 */
	private JComponent createEditor(int i) {
		String tag = Globals.getOptionTag(i);
		Object list = Globals.getOptionDataList(i);
		if (list instanceof String[]) {
			JComboBox combo = new JComboBox((String[]) list);
			if (Globals.getOptionDataType(i) == Integer.class)
				combo.setSelectedIndex(Globals.getOptionValueInteger(tag));
			else
				combo.setSelectedItem(Globals.getRawOptionValueString(tag, true));
			return combo;
		}
		if (Globals.getOptionDataType(i) == Boolean.class)
			return new JCheckBox("", Globals.getOptionValueBoolean(tag));
		return new JTextField(Globals.getRawOptionValueString(tag, true), 24);
	} /* end of Method createEditor(int) */

	private String getEditorValue(int k) {
		if (editors[k] instanceof JComboBox)
			return (String) ((JComboBox) editors[k]).getSelectedItem();
		if (editors[k] instanceof JCheckBox)
			return String.valueOf(((JCheckBox) editors[k]).isSelected());
		return ((JTextField) editors[k]).getText();
	} /* end of Method getEditorValue(int) */

	/**
	 * Stores each changed value forced, updates the debug mask and, when asked, writes the file.
	 */
	private void applyChanges() {
		for (int k = 0; k < mapping.length; k++) {
			if (editors[k] == null)
				continue;
			String value = getEditorValue(k);
			if (value == null ? before[k] == null : value.equals(before[k]))
				continue;
			String tag = Globals.getOptionTag(mapping[k]);
			if (editors[k] instanceof JComboBox)
				Globals.setOptionListValue(tag, value, true);
			else
				Globals.setOptionValue(tag, value, true);
		}
		Globals.updateDebugMask();
		if (save)
			Globals.save(Globals.getOptionValueString("profileName"));
	} /* end of Method applyChanges() */

} /* end of Class PropertySheet */
