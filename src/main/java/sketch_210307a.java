/*
 * Draws three square buttons in a Processing window and opens a UiBooster dialog when one is
 * clicked. Each frame, draw calls update to set one hover flag from the mouse position, then
 * paints the hovered button in the highlight grey and the others in black. mousePressed refreshes
 * the same flags and picks the dialog; the last form opened is kept in the form field.
 */
import processing.core.PApplet;

import uibooster.UiBooster;
import uibooster.model.FilledForm;

public class sketch_210307a extends PApplet {

int rectSize = 90;   // Side length of rect

int button1X;   // X-coordinate of rect
int button1Y;   // Y-coordinate of rect
int button2X;
int button2Y;
int button3X;
int button3Y;

int rectColor;
int baseColor;
int rectHighlight;
int currentColor;

boolean button1over = false;
boolean button2over = false;
boolean button3over = false;

FilledForm form;
UiBooster booster = new UiBooster();


public void setup() 
{

  rectColor = color(0);
  rectHighlight = color(51);
  baseColor = color (102);
  currentColor = baseColor;
  
  // settings runs before setup, so width is 640 here and the buttons' left edges land at 128, 256
  // and 384.
  button1X = width/5;
  button2X = (2*width)/5;
  button3X = (3*width)/5;
  
  // All three buttons share one top edge at 180, and rect uses these values as top-left corners.
  button3Y = button2Y = button1Y = height/2;  
  ellipseMode(CENTER);
}

public void draw() 
{
  update(mouseX, mouseY);

  background(currentColor);

  if (button1over) 
  {
    fill(rectHighlight);
  } else 
  {
    fill(rectColor);
  }
  stroke(255);
  rect(button1X, button1Y, rectSize, rectSize);

  if (button2over) 
  {
    fill(rectHighlight);
  } else 
  {
    fill(rectColor);
  }
  stroke(255);
  rect(button2X, button2Y, rectSize, rectSize);
  
  if (button3over) 
  {
    fill(rectHighlight);
  } else 
  {
    fill(rectColor);
  }
  stroke(255);
  rect(button3X, button3Y, rectSize, rectSize);


}

public void update(int x, int y) 
{
  // Buttons are tested in order and the first hit wins, so at most one flag is true.
  if ( overRect(button1X, button1Y, rectSize, rectSize) ) 
  {
    button1over = true;  
    button2over = false;
    button3over = false;
  } 
  else if ( overRect(button2X, button2Y, rectSize, rectSize) )
  {
    button2over = true;  
    button1over = false;
    button3over = false;
  }
  else if ( overRect(button3X, button3Y, rectSize, rectSize) )
  {
    button3over = true;  
    button1over = false;
    button2over = false;
  }
  else 
  {
    button1over = button2over = button3over = false;
  }
}

public void mousePressed() 
{
  update(mouseX, mouseY);
  // Refreshes the flags from the mouse position at the moment of the click.
  if (button1over) 
  {
    new UiBooster().showInfoDialog("Solve Current State");
  }
  else if (button2over)
  {
    // The filled form replaces any earlier one in form.
    form = booster.createForm("Apply Move")
            .addText("Insert move sequence:")
            .show();
  }
  else if (button3over)
  {
   form = new UiBooster().createForm("Input State")
           .addText("Insert initial state using Singmaster Notation")
           .show();
  }
}

public boolean overRect(int x, int y, int width, int height) 
{
  // Edges are inclusive: button 1 at (128,180) with size 90 reports a hit for mouseX 128 through
  // 218.
  if (mouseX >= x && mouseX <= x+width && 
      mouseY >= y && mouseY <= y+height) 
  {
    return true;
  } 
  else 
  {
    return false;
  }
}

public void showSingmasterMap()
{
}

public void settings() {  size(640, 360); }
static public void main(String[] passedArgs) {
    // The sketch class name must come first; any command-line arguments are appended after it.
    String[] appletArgs = new String[] { "sketch_210307a" };
    if (passedArgs != null) {
      PApplet.main(concat(appletArgs, passedArgs));
    } else {
      PApplet.main(appletArgs);
    }
  }
}
