// Swing stand-in for the dialog library, which no registry reachable here serves.
package uibooster.model;

import java.awt.GridLayout;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.*;

/**
 * Shows the labelled text fields in one modal Swing dialog and returns their texts however the
 * dialog was closed.
 */
public class FormBuilder {

String title;
Map<String, JTextField> fields = new LinkedHashMap<>();

public FormBuilder(String title)
{
  this.title = title;
}

public FormBuilder addText(String label)
{
  fields.put(label, new JTextField(30));
  return this;
}

public FilledForm show()
{
  JPanel panel = new JPanel(new GridLayout(0, 1));
  fields.forEach((label, field) -> { panel.add(new JLabel(label)); panel.add(field); });
  JOptionPane.showMessageDialog(null, panel, title, JOptionPane.PLAIN_MESSAGE);
  Map<String, String> texts = new LinkedHashMap<>();
  fields.forEach((label, field) -> texts.put(label, field.getText()));
  return new FilledForm(texts);
}
}
