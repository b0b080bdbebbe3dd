// Swing stand-in for the dialog library, which no registry reachable here serves.
package uibooster;

import javax.swing.JOptionPane;

import uibooster.model.FormBuilder;

public class UiBooster {

public void showInfoDialog(String message)
{
  JOptionPane.showMessageDialog(null, message);
}

public FormBuilder createForm(String title)
{
  return new FormBuilder(title);
}
}
