/*
 * Drives one Processing sketch in its own window by posting mouse events, then checks its square
 * positions, hover flags and the dialogs its clicks open. The sketch is started once and shared by
 * all tests. Each helper posts an event and waits on frameCount, so draw() has handled the event
 * before anything is asserted. Dialogs are found among the open windows, filled and closed through
 * their Swing components, and the sketch's form field is then read.
 */
import static org.junit.Assert.*;

import java.awt.*;
import javax.swing.*;
import org.junit.*;
import org.junit.rules.Timeout;
import processing.core.PApplet;
import processing.event.MouseEvent;

public class SketchTest {

/**
 * Shared by every test, so a test that leaves a dialog open holds up the ones after it.
 */
static sketch_210307a s = new sketch_210307a();

@Rule
public Timeout timeout = Timeout.seconds(20);

@BeforeClass
public static void start() throws Exception
{
  PApplet.runSketch(new String[] { "sketch_210307a" }, s);
  frames();
}

// Waits until a whole draw() has run after the events posted so far.
static void frames() throws Exception
{
  // A draw() already running when the event was posted may have read input before the event
  // arrived, so this waits for two increments: from frame 10, it returns at 12.
  int f = s.frameCount + 2;
  while (s.frameCount < f) Thread.sleep(5);
}

static void mouse(int action, int x, int y) throws Exception
{
  s.postEvent(new MouseEvent(null, 0, action, 0, x, y, PApplet.LEFT, 1));
}

void hover(int x, int y, boolean... over) throws Exception
{
  mouse(MouseEvent.MOVE, x, y);
  frames();
  // The expected flags are given in square order, 1 to 3.
  assertArrayEquals(over, new boolean[] { s.button1over, s.button2over, s.button3over });
}

// The last draw() sees the pointer one square to the right, so the flags are not those of the click.
void press(int x) throws Exception
{
  // 128 is the gap between square X positions.
  mouse(MouseEvent.MOVE, x + 128, 200);
  frames();
  // There is no wait here because an open dialog holds draw(); click() looks for the window
  // instead.
  mouse(MouseEvent.PRESS, x, 200);
}

JDialog click(int x) throws Exception
{
  press(x);
  // This polls without end; the 20-second Timeout rule fails the test if no dialog shows.
  for (;; Thread.sleep(5)) for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
}

static <T> T find(Container c, Class<T> k)
{
  for (Component x : c.getComponents())
  {
    // Depth-first: the first match in component order wins, and null means none was found.
    T t = k.isInstance(x) ? k.cast(x) : x instanceof Container ? find((Container) x, k) : null;
    if (t != null) return t;
  }
  return null;
}

void form(int x, String title, String label) throws Exception
{
  JDialog d = click(x);
  assertEquals(title, d.getTitle());
  assertEquals(label, find(d, JLabel.class).getText());
  find(d, JTextField.class).setText(title + " typed");
  // The first button found closes the dialog, and the typed text is then returned to the sketch.
  find(d, JButton.class).doClick();
  frames();
  assertEquals(title + " typed", s.form.getByLabel(label));
}

@Test
public void startShowsThreeSquares()
{
  assertEquals(new Dimension(640, 360), ((Component) s.getSurface().getNative()).getSize());
  assertArrayEquals(new int[] { 128, 256, 384, 180, 180, 180 },
    new int[] { s.button1X, s.button2X, s.button3X, s.button1Y, s.button2Y, s.button3Y });
}

@Test
public void hoverFlagsTheSquareUnderThePointerAlone() throws Exception
{
  hover(300, 220, false, true, false);
}

@Test
public void hoverCountsEdgesAsInside() throws Exception
{
  // Square 1 spans 128 to 218 in x and 180 to 270 in y, both ends included; each failing case is
  // one pixel outside.
  hover(128, 180, true, false, false);
  hover(218, 270, true, false, false);
  hover(127, 180, false, false, false);
  hover(128, 179, false, false, false);
  hover(219, 270, false, false, false);
  hover(218, 271, false, false, false);
}

@Test
public void square1ShowsInfo() throws Exception
{
  JDialog d = click(150);
  assertEquals("Solve Current State", find(d, JOptionPane.class).getMessage());
  find(d, JButton.class).doClick();
}

@Test
public void square2AsksForMoves() throws Exception
{
  form(280, "Apply Move", "Insert move sequence:");
}

@Test
public void square3AsksForState() throws Exception
{
  form(410, "Input State", "Insert initial state using Singmaster Notation");
}

// A dialog would hold draw() until it is closed, and frames() would time out.
@Test
public void clickOffTheSquaresOpensNothing() throws Exception
{
  // The move goes to x 148, over square 1, so a dialog here would mean the press used the hover
  // flags and not its own x.
  press(20);
  frames();
}
}
