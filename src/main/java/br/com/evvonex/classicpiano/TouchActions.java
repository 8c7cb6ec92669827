package br.com.evvonex.classicpiano;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a touch only when a pointer lands on or slides onto a view, not on every move.
 */
public class TouchActions {

	/**
	 * Last view per pointer id. Ids of 4 or more throw, and the catch then returns false.
	 */
	private View[] ultimaViewPointer= new View[4];
	
	public TouchActions(){
	}
		
	public boolean isOver(View v, View container, MotionEvent e ){
		boolean retorno=false;
		try{
			// get pointer index from the event object
			int action = e.getAction();
			// Pointer index from the action bits, for example 0x0105 gives 1.
			int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >>> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			//Nas versoes mais novas do sistema o action retonra o pointer no incioda informação do action
			int pointerId= e.getPointerId(0);
			
			// With one pointer its own id is used. With several, the id of the pointer at the
			// action's pointer index.
			if( e.getPointerCount() >1 ) pointerId=e.getPointerId(pointerIndex);
			// getAction() keeps the pointer index bits, so the numbered POINTER_2/3 constants are
			// needed to match the second and third pointers.
			switch (e.getAction()) {
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
				case MotionEvent.ACTION_POINTER_2_UP:
				case MotionEvent.ACTION_POINTER_3_UP:
					ultimaViewPointer[pointerId]=null;
					retorno=false;
					break;
				default:
					int[] coord = new int[2];
					v.getLocationInWindow(coord);
					int rightL = coord[0] + v.getWidth();
					int leftL = coord[0];
					int topL = coord[1];
					int bottomL = coord[1] + v.getHeight();
					
					int[] coordCont = new int[2];
					container.getLocationInWindow(coordCont);
					// A move carries every pointer and no index, so each pointer is tested in turn.
					int contagem = e.getAction() == MotionEvent.ACTION_MOVE ? e.getPointerCount() : 1;
					for (int i = 0; i < contagem && !retorno; i++) {
						if (contagem > 1) pointerId = e.getPointerId(i);
						// The container's offset is added so the pointer can be compared with the
						// key's bounds.
						float xp=e.getX(e.findPointerIndex(pointerId)) + coordCont[0];
						float yp=e.getY(e.findPointerIndex(pointerId)) + coordCont[1];
						// Edges count as inside.
						boolean onView=leftL<=xp && rightL>=xp && topL<=yp && bottomL>=yp ;

						if (onView)
						switch (e.getAction()){
						case MotionEvent.ACTION_DOWN:
						case MotionEvent.ACTION_POINTER_DOWN:
						case MotionEvent.ACTION_POINTER_2_DOWN:
						case MotionEvent.ACTION_POINTER_3_DOWN:
							retorno=true;
							ultimaViewPointer[pointerId]=v;
							break;
						case MotionEvent.ACTION_MOVE:
							// Holding a finger on the same key does not retrigger it.
							if(ultimaViewPointer[pointerId]!=v) {
								retorno=true;
								ultimaViewPointer[pointerId]=v;
							}
							break;
						}
					}
			}					
		}catch(Exception ex) {
		}
		return 	retorno;
	}
}
