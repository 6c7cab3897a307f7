/*
 * Holds a sprite's animation frames loaded as PNG resources, a current frame index and an x/y
 * position, and draws the current frame there. Callers move it with setX/setY and step frames with
 * nextFrame/prevFrame, which wrap around the frame count.
 */
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Definicija klasa: OSprite
 */
class OSprite{


      private int count; //broj slika
      private int width; //sirina slike
      private int height; //visina slike
      private int currentIndex; //trenutna slika
      private int x; //trenutna x pozicija
      private int y; //trenutna y pozicija
      /**
       * One Image per frame in index order, filled by the constructor.
       */
      private Vector images = new Vector();

      public int getWidth(){
        return width;
      }

      public int getHeight(){
        return height;
      }

      public int getCountFrames(){
        return count;
      }

      public int getCurrentIndex(){
        return currentIndex;
      }

      public void setCurrentIndex(int i){
        currentIndex = i;
      }

      public int getX(){
        return x;
      }

      public int getY(){
        return y;
      }

      public void setX(int nx){
        x = nx;
      }

      public void setY(int ny){
        y = ny;
      }

      public void nextFrame(){
        currentIndex++;
        // Wraps forward, so with 4 frames index 3 goes back to 0.
        if (currentIndex >= count)
            currentIndex = 0;
      }

      public void prevFrame(){
        currentIndex--;
        if (currentIndex < 0)
            currentIndex = count-1;

      }

      public void paint(Graphics g){
        // MIDP treats anchor 0 as top-left, so x and y give the frame's top-left corner.
        g.drawImage((Image)images.elementAt(getCurrentIndex()),getX(),getY(),0);
        return;
      }

      OSprite(String imageBaseName, int frameCount, int frameWidth, int frameHeight){
        // Konstruktor objekta
        // Privremena varijabla
        String s = "";

        // Inicijalizacija objekta sprite i kreiranje slika
        count = frameCount;
        width = frameWidth;
        height = frameHeight;
        currentIndex = 0;
        x = 0;
        y = 0;
        for (int i = 0 ; i < frameCount ; i++){
            // Names are the base name plus the index, so "/sf" with 4 frames loads /sf0.png to
            // /sf3.png.
            s = imageBaseName + Integer.toString(i) + ".png";
            Image tmpImg = Image.createImage(frameWidth,frameHeight);
            try{
                // If loading fails, the blank image made above stays in that slot and the frame
                // count still matches.
                tmpImg = Image.createImage (s);
            }
            catch(IOException e){
                
            }
            images.addElement(tmpImg);
        }
    }

}
