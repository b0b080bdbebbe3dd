// Swing stand-in for the dialog library, which no registry reachable here serves.
package uibooster.model;

import java.util.Map;

public class FilledForm {

Map<String, String> texts;

public FilledForm(Map<String, String> texts)
{
  this.texts = texts;
}

public String getByLabel(String label)
{
  return texts.get(label);
}
}
