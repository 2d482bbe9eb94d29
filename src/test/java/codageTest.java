/*
 * Tests drive the codage window through its Swing components: each test sets text in ttexte,
 * clicks a button with doClick, reads the text back and then disposes the frame. The expected
 * output of code is rebuilt from whatever key the lalpha label shows, so the tests rely on the
 * label and not on a fixed key.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Arrays;

import org.junit.Test;

public class codageTest
{
  static final String CLAIR = "ABCDEFGHIJKLMNOPQRSTUVWXYZ--->";

  // Met le texte, presse le bouton et rend le texte qui en sort.
  private static String apres(codage F, javax.swing.JButton b, String texte)
  {
    F.ttexte.setText(texte);
    b.doClick();
    return(F.ttexte.getText());
  }

  // La clé montrée par l'étiquette, après vérification qu'elle mélange les 26 lettres.
  private static String cle(codage F)
  {
    String l = F.lalpha.getText();
    assertTrue(l, l.startsWith(CLAIR));
    // The key is what follows CLAIR. Its sorted characters must equal a to z, so it holds each
    // lowercase letter exactly once.
    String cle = l.substring(CLAIR.length());
    char[] k = cle.toCharArray();
    Arrays.sort(k);
    assertEquals("abcdefghijklmnopqrstuvwxyz", new String(k));
    return(cle);
  }

  private static String code(String s, String cle)
  {
    StringBuilder r = new StringBuilder();
    // Each lowercase letter goes to the key character at its alphabet index: 'c' is index 2, so it
    // becomes cle.charAt(2). Other characters are unchanged.
    for(char c : s.toCharArray()) r.append(c>='a' && c<='z' ? cle.charAt(c-'a') : c);
    return(r.toString());
  }

  @Test
  public void demarre()
  {
    codage.main(new String[0]);
    codage F = null;
    // main returns no frame, so the visible codage window is searched for among all open frames.
    for(Frame f : Frame.getFrames()) if(f instanceof codage && f.isVisible()) F = (codage)f;
    try
    {
      assertEquals("Codage d'un texte", F.getTitle());
      assertEquals(new Dimension(700, 400), F.getSize());
      assertEquals("efface", F.efface.getText());
      assertEquals("lettres accolées", F.ssespace.getText());
      assertEquals("code", F.code.getText());
      assertEquals(CLAIR+"abcdefghijklmnopqrstuvwxyz", F.lalpha.getText());
    }
    finally { F.dispose(); }
  }

  @Test
  public void efface()
  {
    codage F = new codage("t");
    assertEquals("", apres(F, F.efface, "du texte\n42"));
    F.dispose();
  }

  @Test
  public void lettresAccolees()
  {
    codage F = new codage("t");
    // Letters are accented-stripped and uppercased. Digits and newlines stay, while spaces and
    // punctuation are dropped, so "Ça va ?" gives "CAVA".
    assertEquals("BONJOURLETE42\nCAVA", apres(F, F.ssespace, "Bonjour, l'été! 42\nÇa va ?"));
    assertEquals("AAAAAACEEEEIIIINOOOOOUUUUYY",
                 apres(F, F.ssespace, "ÀÁÂÃÄÅÇÈÉÊËÌÍÎÏÑÒÓÔÕÖÙÚÛÜÝÿ"));
    // ß expands to two letters, SS.
    assertEquals("STRASSE", apres(F, F.ssespace, "straßé"));
    assertEquals("AB", apres(F, F.ssespace, "a\tb€"));
    F.dispose();
  }

  @Test
  public void code()
  {
    codage F = new codage("t");
    String r = apres(F, F.code, "Été, 42!\nabc xyz");
    // Before substitution, the input is lowercased with its accents removed, so "Été" becomes
    // "ete". Digits, punctuation and the newline are unchanged.
    assertEquals(code("ete, 42!\nabc xyz", cle(F)), r);
    F.dispose();
  }

  @Test
  public void codeApresUnAutreCode()
  {
    codage F = new codage("t");
    F.code.doClick();
    F.efface.doClick();
    String r = apres(F, F.code, "abcdefghijklmnopqrstuvwxyz");
    // After one coding and a clear, coding the plain alphabet must still give exactly the key the
    // label shows.
    assertEquals(cle(F), r);
    F.dispose();
  }
}
